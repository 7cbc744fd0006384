/*
 * Runnable bound to one UGCImageProvider; run calls decodeBitmapFrame and nothing else, so running
 * it again repeats the identical call.
 */
package com.tencent.ugc;

public final class DecodeBitmapFrameRetryTask implements Runnable {
    private final UGCImageProvider provider;

    private DecodeBitmapFrameRetryTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new DecodeBitmapFrameRetryTask(provider);
    }

    @Override
    public final void run() {
        provider.decodeBitmapFrame();
    }
}
