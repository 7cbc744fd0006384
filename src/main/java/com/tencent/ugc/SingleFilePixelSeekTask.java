/*
 * Holds a UGCSingleFilePixelFrameProvider, a time and an accurate flag, and on run forwards all
 * three, in that order, to UGCSingleFilePixelFrameProvider._lambda$seekTo$0.
 */
package com.tencent.ugc;

public final class SingleFilePixelSeekTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;
    private final long time;
    /**
     * Final with time, so a queued seek keeps the pair given to create, even if later seeks are
     * queued behind it.
     */
    private final boolean accurate;

    private SingleFilePixelSeekTask(UGCSingleFilePixelFrameProvider provider, long time, boolean accurate) {
        this.provider = provider;
        this.time = time;
        this.accurate = accurate;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider, long time, boolean accurate) {
        return new SingleFilePixelSeekTask(provider, time, accurate);
    }

    @Override
    public final void run() {
        UGCSingleFilePixelFrameProvider._lambda$seekTo$0(provider, time, accurate);
    }
}
