/*
 * Turns one decodeBitmapFrame call on a captured UGCImageProvider into a Runnable; every run
 * repeats the call on the same provider.
 */
package com.tencent.ugc;

public final class DecodeBitmapFramePrefetchTask implements Runnable {
    private final UGCImageProvider provider;

    private DecodeBitmapFramePrefetchTask(UGCImageProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCImageProvider provider) {
        return new DecodeBitmapFramePrefetchTask(provider);
    }

    @Override
    public final void run() {
        provider.decodeBitmapFrame();
    }
}
