/*
 * Runnable that calls prePareNextUGCPixelFrameProvider on the captured UGCMediaListSource; running
 * the same instance again repeats the call on that source.
 */
package com.tencent.ugc;

public final class PrepareNextProviderRetryTask implements Runnable {
    private final UGCMediaListSource source;

    private PrepareNextProviderRetryTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new PrepareNextProviderRetryTask(source);
    }

    @Override
    public final void run() {
        source.prePareNextUGCPixelFrameProvider();
    }
}
