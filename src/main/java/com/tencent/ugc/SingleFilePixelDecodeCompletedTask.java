/*
 * Defers a call to onDecodeCompletedInternal on one UGCSingleFilePixelFrameProvider until the
 * returned Runnable runs. The provider is fixed at create time.
 */
package com.tencent.ugc;

public final class SingleFilePixelDecodeCompletedTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelDecodeCompletedTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelDecodeCompletedTask(provider);
    }

    @Override
    public final void run() {
        provider.onDecodeCompletedInternal();
    }
}
