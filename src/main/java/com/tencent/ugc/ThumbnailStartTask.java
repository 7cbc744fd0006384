/*
 * Bundles a UGCThumbnailGenerator, its generation params and a TXVideoEditer.TXThumbnailListener,
 * and on run hands all three to UGCThumbnailGenerator._lambda$start$3.
 */
package com.tencent.ugc;

public final class ThumbnailStartTask implements Runnable {
    private final UGCThumbnailGenerator generator;
    private final UGCThumbnailGenerator.UGCThumbnailGenerateParams params;
    /**
     * Held with the params, so results of this start go to the listener given to create. Only the
     * references are stored, so later edits to the params object are seen when the task runs.
     */
    private final TXVideoEditer.TXThumbnailListener listener;

    private ThumbnailStartTask(UGCThumbnailGenerator generator, UGCThumbnailGenerator.UGCThumbnailGenerateParams params, TXVideoEditer.TXThumbnailListener listener) {
        this.generator = generator;
        this.params = params;
        this.listener = listener;
    }

    public static Runnable create(UGCThumbnailGenerator generator, UGCThumbnailGenerator.UGCThumbnailGenerateParams params, TXVideoEditer.TXThumbnailListener listener) {
        return new ThumbnailStartTask(generator, params, listener);
    }

    @Override
    public final void run() {
        UGCThumbnailGenerator._lambda$start$3(generator, params, listener);
    }
}
