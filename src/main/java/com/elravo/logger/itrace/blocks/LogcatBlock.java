/*
 * Streams the most recent 500 logcat lines, headed by the block name and capped in size; closing
 * the stream destroys the logcat process.
 */
package com.elravo.logger.itrace.blocks;

import java.io.InputStream;

public class LogcatBlock extends LogBlock {

    private static final String LOGCAT_COMMAND = "logcat -t 500";

    public LogcatBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        // exec returns null if the command fails to start, and the block then gives no stream.
        final Process process = exec(LOGCAT_COMMAND);
        if (process != null) {
            InputStream stream = process.getInputStream();
            if (stream != null) {
                LimitedInputStream limitedInputStream = new LimitedInputStream(stream, name + ":\n");
                // 500 * 1024 = 512000 bytes, header included, after which the limit notice is
                // appended.
                limitedInputStream.setLimit(500 * 1024);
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
