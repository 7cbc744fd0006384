package com.elravo.external.download.download.downloader.impl.data;

import java.util.ArrayDeque;

/**
 * Reuses the 64 KiB receive buffers: obtain hands out an empty one, recycle takes it back (at most
 * 16 are kept).
 */
public final class BufferPool {

    private static final int BUFFER_SIZE = 64 * 1024;
    private static final int MAX_POOLED = 16;
    private static final ArrayDeque<DataBuffer> POOL = new ArrayDeque<>();

    private BufferPool() {
    }

    /** Throws when the receiving thread was interrupted (the transfer is being torn down). */
    public static DataBuffer obtain() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException("buffer wait interrupted");
        }
        DataBuffer buffer;
        synchronized (POOL) {
            buffer = POOL.poll();
        }
        if (buffer == null) {
            buffer = new DataBuffer(BUFFER_SIZE);
        }
        buffer.length = 0;
        return buffer;
    }

    public static void recycle(DataBuffer buffer) {
        if (buffer == null) {
            return;
        }
        synchronized (POOL) {
            if (POOL.size() < MAX_POOLED && !POOL.contains(buffer)) {
                POOL.push(buffer);
            }
        }
    }
}
