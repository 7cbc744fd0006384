/*
 * Defers a call to stopInternal on one UGCSingleFilePixelFrameProvider until the returned Runnable
 * runs. Each run calls it once.
 */
package com.tencent.ugc;

public final class SingleFilePixelStopInternalTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelStopInternalTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelStopInternalTask(provider);
    }

    @Override
    public final void run() {
        provider.stopInternal();
    }
}
