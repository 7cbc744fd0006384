/*
 * Defers initializeInternal on one UGCSingleFilePixelFrameProvider until the returned Runnable
 * runs. The constructor is private, so create is the only way to build one.
 */
package com.tencent.ugc;

public final class SingleFilePixelInitializeInternalTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelInitializeInternalTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelInitializeInternalTask(provider);
    }

    @Override
    public final void run() {
        provider.initializeInternal();
    }
}
