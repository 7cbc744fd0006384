/*
 * Packages teardown of one UGCThumbnailGenerator as a Runnable. Run passes the generator to
 * UGCThumbnailGenerator._lambda$uninitialize$0 and nothing more.
 */
package com.tencent.ugc;

public final class ThumbnailUninitializeTask implements Runnable {
    private final UGCThumbnailGenerator generator;

    private ThumbnailUninitializeTask(UGCThumbnailGenerator generator) {
        this.generator = generator;
    }

    public static Runnable create(UGCThumbnailGenerator generator) {
        return new ThumbnailUninitializeTask(generator);
    }

    @Override
    public final void run() {
        UGCThumbnailGenerator._lambda$uninitialize$0(generator);
    }
}
