/*
 * Holds a name list and count bounds but supplies no content: openStream returns null.
 */
package com.elravo.logger.itrace.blocks;

import java.io.InputStream;
import java.util.List;

public class SnapshotBlock extends LogBlock {

    private List<String> names;
    private int minCount;
    private int maxCount;

    public SnapshotBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        return null;
    }
}
