/*
 * Callable that passes its UGCImageProvider and int transition to
 * UGCImageProvider._lambda$setPictureTransition$5 and returns that result; any exception thrown
 * there propagates out of call.
 */
package com.tencent.ugc;

import java.util.concurrent.Callable;

public final class PictureTransitionCallable implements Callable {
    private final UGCImageProvider provider;
    private final int transition;

    private PictureTransitionCallable(UGCImageProvider provider, int transition) {
        this.provider = provider;
        this.transition = transition;
    }

    public static Callable create(UGCImageProvider provider, int transition) {
        return new PictureTransitionCallable(provider, transition);
    }

    @Override
    public final Object call() throws Exception {
        return UGCImageProvider._lambda$setPictureTransition$5(provider, transition);
    }
}
