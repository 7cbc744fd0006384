/*
 * Captures a crash's throwable together with the current process and thread names, then renders
 * them as a text report stream. capture must run before openStream, because openStream prints the
 * stored throwable's stack trace and reads the two names it recorded.
 */
package com.elravo.logger.itrace.blocks;

import com.elravo.logger.itrace.Configure;
import com.elravo.logger.itrace.StringInputStream;
import com.elravo.logger.util.ProcessNameUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

public class CrashBlock extends LogBlock {

    private String processName;
    private String threadName;
    private Throwable throwable;

    public CrashBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    /**
     * Records the calling thread's name, so call this on the thread that caught the throwable if
     * the report is to name that thread.
     */
    public void capture(Throwable throwable) {
        processName = ProcessNameUtil.getProcessName(Configure.get().getContext());
        threadName = Thread.currentThread().getName();
        this.throwable = throwable;
    }

    @Override
    public InputStream openStream() {
        StringBuilder builder = new StringBuilder();
        builder.append("Process Name: ").append("'").append(processName).append("'").append("\n")
                .append("Thread Name: ").append("'").append(threadName).append("'").append("\n")
                .append("Back traces starts.\n");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(stream);
        // The stack trace is printed into an in-memory buffer and appended between the "starts"
        // and "ends" markers, converted to text with the platform default charset.
        throwable.printStackTrace(printStream);
        builder.append(stream).append("Back traces ends.\n");
        try {
            printStream.close();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringInputStream stringInputStream = new StringInputStream(builder.toString());
        return stringInputStream;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
