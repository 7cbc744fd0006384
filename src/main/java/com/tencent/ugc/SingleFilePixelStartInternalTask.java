/*
 * Defers a call to startInternal on one UGCSingleFilePixelFrameProvider until the returned
 * Runnable runs. Each run calls it once on the captured provider.
 */
package com.tencent.ugc;

public final class SingleFilePixelStartInternalTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelStartInternalTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelStartInternalTask(provider);
    }

    @Override
    public final void run() {
        provider.startInternal();
    }
}
