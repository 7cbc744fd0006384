/*
 * Defers a getNextThumbnail call on one UGCThumbnailGenerator until run. Each run asks the
 * generator for one more thumbnail.
 */
package com.tencent.ugc;

public final class ThumbnailGetNextTask implements Runnable {
    private final UGCThumbnailGenerator generator;

    private ThumbnailGetNextTask(UGCThumbnailGenerator generator) {
        this.generator = generator;
    }

    public static Runnable create(UGCThumbnailGenerator generator) {
        return new ThumbnailGetNextTask(generator);
    }

    @Override
    public final void run() {
        generator.getNextThumbnail();
    }
}
