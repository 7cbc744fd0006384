/*
 * Defers a picture-list update: run passes the captured UGCMediaListSource, picture List and int
 * duration to UGCMediaListSource._lambda$setPictureList$5 on the executing thread.
 */
package com.tencent.ugc;

import java.util.List;

public final class MediaListSourceSetPictureListTask implements Runnable {
    private final UGCMediaListSource source;
    /**
     * Held by reference, not copied, so edits to the list made before run are what the call sees.
     */
    private final List pictures;
    private final int duration;

    private MediaListSourceSetPictureListTask(UGCMediaListSource source, List pictures, int duration) {
        this.source = source;
        this.pictures = pictures;
        this.duration = duration;
    }

    public static Runnable create(UGCMediaListSource source, List pictures, int duration) {
        return new MediaListSourceSetPictureListTask(source, pictures, duration);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setPictureList$5(source, pictures, duration);
    }
}
