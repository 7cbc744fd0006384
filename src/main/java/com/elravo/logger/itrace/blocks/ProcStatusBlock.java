/*
 * Streams /proc/<pid>/status for the current process through a cat process, headed by the block
 * name; closing the stream destroys the process.
 */
package com.elravo.logger.itrace.blocks;

import java.io.InputStream;
import java.util.Locale;

public class ProcStatusBlock extends LogBlock {

    private static final String STATUS_COMMAND_FORMAT = "cat /proc/%d/status";

    public ProcStatusBlock(final String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        // The pid is formatted with the English locale, so pid 1234 gives "cat /proc/1234/status"
        // with plain ASCII digits.
        final Process process = exec(String.format(Locale.ENGLISH, STATUS_COMMAND_FORMAT, android.os.Process.myPid()));
        if (process != null) {
            InputStream stream = process.getInputStream();
            if (stream != null) {
                // No limit is set, so the status text is not capped.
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
