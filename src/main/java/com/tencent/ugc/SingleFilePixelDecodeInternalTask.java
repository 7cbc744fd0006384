/*
 * Defers a call to decodeInternal on one UGCSingleFilePixelFrameProvider until the returned
 * Runnable runs. Each run triggers one call.
 */
package com.tencent.ugc;

public final class SingleFilePixelDecodeInternalTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelDecodeInternalTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelDecodeInternalTask(provider);
    }

    @Override
    public final void run() {
        provider.decodeInternal();
    }
}
