/*
 * Runnable wrapper around decodeBitmapFrame for the UGCImageProvider passed to create, so the
 * decode can run on another thread.
 */
package com.tencent.ugc;

public final class DecodeBitmapFrameTask implements Runnable {
    private final UGCImageProvider provider;

    private DecodeBitmapFrameTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new DecodeBitmapFrameTask(provider);
    }

    @Override
    public final void run() {
        provider.decodeBitmapFrame();
    }
}
