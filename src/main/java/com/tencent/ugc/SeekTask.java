/*
 * Captures a UGCImageProvider and a long position and, on run, passes them to
 * UGCImageProvider._lambda$seekTo$4, so the seek happens on the executing thread.
 */
package com.tencent.ugc;

public final class SeekTask implements Runnable {
    private final UGCImageProvider provider;
    private final long position;

    private SeekTask(UGCImageProvider provider, long position) {
        this.provider = provider;
        this.position = position;
    }

    public static Runnable create(UGCImageProvider provider, long position) {
        return new SeekTask(provider, position);
    }

    @Override
    public final void run() {
        UGCImageProvider._lambda$seekTo$4(provider, position);
    }
}
