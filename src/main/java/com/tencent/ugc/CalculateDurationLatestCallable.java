/*
 * Wraps a UGCMediaListSource so calculateTotalDurationOfClips runs when the Callable is called,
 * not when it is created; call returns that result unchanged.
 */
package com.tencent.ugc;

import java.util.concurrent.Callable;

public final class CalculateDurationLatestCallable implements Callable {
    private final UGCMediaListSource source;

    private CalculateDurationLatestCallable(UGCMediaListSource source) {
        this.source = source;
    }

    public static Callable create(UGCMediaListSource source) {
        return new CalculateDurationLatestCallable(source);
    }

    @Override
    public final Object call() {
        return source.calculateTotalDurationOfClips();
    }
}
