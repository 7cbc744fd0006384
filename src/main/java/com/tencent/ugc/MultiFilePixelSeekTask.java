/*
 * Captures a UGCMultiFilePixelFrameProvider, a position and an accurate flag, then on run hands
 * all three, in that order, to UGCMultiFilePixelFrameProvider._lambda$seekTo$2.
 */
package com.tencent.ugc;

public final class MultiFilePixelSeekTask implements Runnable {
    private final UGCMultiFilePixelFrameProvider provider;
    private final long position;
    /**
     * Kept final alongside position, so both reach the seek call as the pair given to create.
     */
    private final boolean accurate;

    private MultiFilePixelSeekTask(UGCMultiFilePixelFrameProvider provider, long position, boolean accurate) {
        this.provider = provider;
        this.position = position;
        this.accurate = accurate;
    }

    public static Runnable create(UGCMultiFilePixelFrameProvider provider, long position, boolean accurate) {
        return new MultiFilePixelSeekTask(provider, position, accurate);
    }

    @Override
    public final void run() {
        UGCMultiFilePixelFrameProvider._lambda$seekTo$2(provider, position, accurate);
    }
}
