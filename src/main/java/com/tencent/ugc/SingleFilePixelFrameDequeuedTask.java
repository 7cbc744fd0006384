/*
 * Turns a frame-dequeued event for one UGCSingleFilePixelFrameProvider into a Runnable. Run passes
 * the provider to UGCSingleFilePixelFrameProvider._lambda$onFrameDequeued$3.
 */
package com.tencent.ugc;

public final class SingleFilePixelFrameDequeuedTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelFrameDequeuedTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelFrameDequeuedTask(provider);
    }

    @Override
    public final void run() {
        UGCSingleFilePixelFrameProvider._lambda$onFrameDequeued$3(provider);
    }
}
