/*
 * Wraps one call to prePareNextUGCPixelFrameProvider on a UGCMediaListSource as a Runnable, so it
 * runs on whichever thread executes the task.
 */
package com.tencent.ugc;

public final class PrepareNextProviderTask implements Runnable {
    private final UGCMediaListSource source;

    private PrepareNextProviderTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new PrepareNextProviderTask(source);
    }

    @Override
    public final void run() {
        source.prePareNextUGCPixelFrameProvider();
    }
}
