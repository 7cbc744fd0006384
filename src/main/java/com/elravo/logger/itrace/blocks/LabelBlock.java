/*
 * A block that holds a name and an enabled flag but supplies no stream: openStream returns null.
 */
package com.elravo.logger.itrace.blocks;

import java.io.InputStream;

public class LabelBlock extends LogBlock {

    private String primary;
    private String secondary;

    public LabelBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        return null;
    }
}
