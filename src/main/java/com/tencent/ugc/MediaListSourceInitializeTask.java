/*
 * Defers a call to initialize on one UGCMediaListSource until the returned Runnable is run. Each
 * run calls initialize again on the same source.
 */
package com.tencent.ugc;

public final class MediaListSourceInitializeTask implements Runnable {
    private final UGCMediaListSource source;

    private MediaListSourceInitializeTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new MediaListSourceInitializeTask(source);
    }

    @Override
    public final void run() {
        source.initialize();
    }
}
