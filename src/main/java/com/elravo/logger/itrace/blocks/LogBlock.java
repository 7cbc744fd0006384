/*
 * Defines the base for report sections: each block carries a name, an enabled flag and optional
 * report info, links to its neighbors in a doubly linked chain, and supplies its content through
 * openStream. Subclasses that run shell commands use exec and wrap the process output in
 * LimitedInputStream, which prepends a header, caps the byte count and runs a callback on close.
 */
package com.elravo.logger.itrace.blocks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public abstract class LogBlock {

    public boolean enabled;
    public String name;
    public LogBlock prev;
    public LogBlock next;
    public ReportInfo info;

    public LogBlock(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public LogBlock(String name, boolean enabled, ReportInfo info) {
        this(name, enabled);
        this.info = info;
    }

    /**
     * Sets both directions of the link and returns the appended block, so calls chain as
     * a.linkNext(b).linkNext(c); any previous link held by b.prev or this.next is overwritten.
     */
    public LogBlock linkNext(LogBlock block) {
        this.next = block;
        block.prev = this;
        return block;
    }

    public LogBlock getNext() {
        return next;
    }

    public boolean hasNext() {
        return next != null;
    }

    public String getName() {
        return name;
    }

    public LogBlock getPrev() {
        return prev;
    }

    public abstract InputStream openStream();

    /**
     * Returns null when the command cannot be started, so callers must check for null before
     * reading its output.
     */
    @Nullable
    public Process exec(String cmd) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return process;
    }

    public interface CloseCallback {
        void run();
    }

    public interface ReportInfo {
        String getReportName();

        long getTime();
    }

    /**
     * Emits a prefix first, then the wrapped stream; once the limit is reached a notice is appended instead.
     */
    public static class LimitedInputStream extends InputStream {

        private static final String LIMIT_FORMAT = "\nLimit read %d, available %d\n";

        private final String charset;
        private final InputStream stream;
        private final String prefix;
        private int readCount = 0;
        private byte[] limitBytes;
        /**
         * Zero or less disables the cap; the limit counts the prefix bytes as well as the wrapped
         * stream's bytes.
         */
        private int limit = 0;
        private byte[] prefixBytes;
        private CloseCallback closeCallback;

        public LimitedInputStream(@NonNull InputStream stream, String prefix) {
            this(stream, prefix, "utf-8");
        }

        public LimitedInputStream(@NonNull InputStream stream, String prefix, String charset) {
            this.prefix = prefix;
            this.stream = stream;
            this.charset = charset;
        }

        public void setCloseCallback(CloseCallback callback) {
            this.closeCallback = callback;
        }

        @Override
        public int available() throws IOException {
            // Remaining prefix bytes are added to what the wrapped stream reports; with an 8-byte
            // prefix and 3 bytes read, that adds 5.
            if (prefix != null && prefixBytes == null) {
                prefixBytes = prefix.getBytes(charset);
            }
            int avl = stream.available();
            int pgt = 0;
            if (prefixBytes != null && prefixBytes.length > readCount) {
                pgt = prefixBytes.length - readCount;
            }
            return avl + pgt;
        }

        @Override
        public void close() throws IOException {
            // The wrapped stream is closed first and the callback runs after it; the command
            // blocks use that callback to destroy their process.
            stream.close();
            if (closeCallback != null) {
                closeCallback.run();
            }
        }

        @Override
        public synchronized void mark(int readlimit) {
            stream.mark(readlimit);
        }

        @Override
        public boolean markSupported() {
            return stream.markSupported();
        }

        @Override
        public int read() throws IOException {
            // Once the limit is reached, the notice text is emitted one byte per call, indexed by
            // readCount minus limit, and then -1 ends the stream; with a limit of 10, the 11th
            // call returns the notice's first byte.
            if (limit > 0 && readCount >= limit) {
                if (limitBytes == null) {
                    limitBytes = String.format(Locale.ENGLISH, LIMIT_FORMAT, limit, available()).getBytes(charset);
                }
                int limitStart = readCount - limit;
                if (limitBytes.length > limitStart) {
                    readCount += 1;
                    return limitBytes[limitStart];
                } else {
                    return -1;
                }
            }
            if (prefix != null && prefixBytes == null) {
                prefixBytes = prefix.getBytes(charset);
            }
            // Incrementing before the check means the first call returns prefixBytes[0], and the
            // wrapped stream is read only after every prefix byte has been returned.
            readCount += 1;
            if (prefixBytes != null && prefixBytes.length >= readCount) {
                return prefixBytes[readCount - 1];
            }
            return stream.read();
        }

        @Override
        public synchronized void reset() throws IOException {
            stream.reset();
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

    }

}
