/*
 * A block that supplies no content: openStream returns null regardless of its name or flag.
 */
package com.elravo.logger.itrace.blocks;

import java.io.InputStream;

public class NullBlock extends LogBlock {

    public NullBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        return null;
    }
}
