/*
 * Holds a UGCSingleFilePixelFrameProvider and a reverse flag, and when run passes both to
 * UGCSingleFilePixelFrameProvider._lambda$setReverse$1.
 */
package com.tencent.ugc;

public final class SingleFilePixelSetReverseTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;
    /**
     * Fixed at create time, so toggling twice quickly queues two tasks with their own values.
     */
    private final boolean reverse;

    private SingleFilePixelSetReverseTask(UGCSingleFilePixelFrameProvider provider, boolean reverse) {
        this.provider = provider;
        this.reverse = reverse;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider, boolean reverse) {
        return new SingleFilePixelSetReverseTask(provider, reverse);
    }

    @Override
    public final void run() {
        UGCSingleFilePixelFrameProvider._lambda$setReverse$1(provider, reverse);
    }
}
