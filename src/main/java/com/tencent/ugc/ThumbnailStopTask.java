/*
 * Packages a stop request for one UGCThumbnailGenerator. Run passes it to
 * UGCThumbnailGenerator._lambda$stop$4 and does nothing else.
 */
package com.tencent.ugc;

public final class ThumbnailStopTask implements Runnable {
    private final UGCThumbnailGenerator generator;

    private ThumbnailStopTask(UGCThumbnailGenerator generator) {
        this.generator = generator;
    }

    public static Runnable create(UGCThumbnailGenerator generator) {
        return new ThumbnailStopTask(generator);
    }

    @Override
    public final void run() {
        UGCThumbnailGenerator._lambda$stop$4(generator);
    }
}
