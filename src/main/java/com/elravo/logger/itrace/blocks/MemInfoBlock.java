/*
 * Streams the contents of /proc/meminfo through a cat process, headed by the block name and a
 * newline; closing the stream destroys the process.
 */
package com.elravo.logger.itrace.blocks;

import java.io.InputStream;

public class MemInfoBlock extends LogBlock {

    private static final String MEMINFO_COMMAND = "cat /proc/meminfo";

    public MemInfoBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        final Process process = exec(MEMINFO_COMMAND);
        if (process != null) {
            InputStream stream = process.getInputStream();
            if (stream != null) {
                // No limit is set here, so the limit stays 0 and the output passes through
                // uncapped.
                LimitedInputStream limitedInputStream = new LimitedInputStream(stream, name + ":\n");
                limitedInputStream.setCloseCallback(new CloseCallback() {
                    @Override
                    public void run() {
                        process.destroy();
                    }
                });
                return limitedInputStream;
            }
        }
        return null;
    }
}
