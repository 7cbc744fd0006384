/*
 * Defers uninitializeInternal on one UGCSingleFilePixelFrameProvider until the returned Runnable
 * runs. The constructor is private, so instances come only from create.
 */
package com.tencent.ugc;

public final class SingleFilePixelUninitializeInternalTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelUninitializeInternalTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelUninitializeInternalTask(provider);
    }

    @Override
    public final void run() {
        provider.uninitializeInternal();
    }
}
