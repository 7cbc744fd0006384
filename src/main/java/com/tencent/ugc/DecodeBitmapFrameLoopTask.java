/*
 * Runnable that calls decodeBitmapFrame on the UGCImageProvider it was created with, so that
 * decode step can be posted to another thread.
 */
package com.tencent.ugc;

public final class DecodeBitmapFrameLoopTask implements Runnable {
    private final UGCImageProvider provider;

    private DecodeBitmapFrameLoopTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new DecodeBitmapFrameLoopTask(provider);
    }

    @Override
    public final void run() {
        provider.decodeBitmapFrame();
    }
}
