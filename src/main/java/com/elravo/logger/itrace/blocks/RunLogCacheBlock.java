/*
 * Hands back the cached stream from RunLog unchanged, adding no header or size limit of its own.
 */
package com.elravo.logger.itrace.blocks;

import com.elravo.logger.util.RunLog;

import java.io.InputStream;

public class RunLogCacheBlock extends LogBlock {

    public RunLogCacheBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        return RunLog.getCacheInputStream();
    }
}
