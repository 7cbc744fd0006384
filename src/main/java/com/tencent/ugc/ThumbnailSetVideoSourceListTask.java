/*
 * Pairs a UGCThumbnailGenerator with a list of sources, and on run passes both to
 * UGCThumbnailGenerator._lambda$setVideoSourceList$1.
 */
package com.tencent.ugc;

import java.util.List;

public final class ThumbnailSetVideoSourceListTask implements Runnable {
    private final UGCThumbnailGenerator generator;
    /**
     * A raw List reference, not a copy, so changes the caller makes to it before run are seen by
     * the call.
     */
    private final List sourceList;

    private ThumbnailSetVideoSourceListTask(UGCThumbnailGenerator generator, List sourceList) {
        this.generator = generator;
        this.sourceList = sourceList;
    }

    public static Runnable create(UGCThumbnailGenerator generator, List sourceList) {
        return new ThumbnailSetVideoSourceListTask(generator, sourceList);
    }

    @Override
    public final void run() {
        UGCThumbnailGenerator._lambda$setVideoSourceList$1(generator, sourceList);
    }
}
