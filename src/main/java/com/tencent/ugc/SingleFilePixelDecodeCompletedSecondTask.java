/*
 * Defers onDecodeCompletedInternal on one UGCSingleFilePixelFrameProvider until run. It behaves
 * the same as its DecodeCompleted siblings, and only the class differs.
 */
package com.tencent.ugc;

public final class SingleFilePixelDecodeCompletedSecondTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelDecodeCompletedSecondTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelDecodeCompletedSecondTask(provider);
    }

    @Override
    public final void run() {
        provider.onDecodeCompletedInternal();
    }
}
