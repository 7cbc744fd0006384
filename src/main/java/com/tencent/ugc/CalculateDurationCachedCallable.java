/*
 * Packages one UGCMediaListSource as a Callable whose call returns that source's
 * calculateTotalDurationOfClips result, so the total is worked out on whichever thread runs it.
 */
package com.tencent.ugc;

import java.util.concurrent.Callable;

public final class CalculateDurationCachedCallable implements Callable {
    private final UGCMediaListSource source;

    private CalculateDurationCachedCallable(UGCMediaListSource source) {
        this.source = source;
    }

    public static Callable create(UGCMediaListSource source) {
        return new CalculateDurationCachedCallable(source);
    }

    @Override
    public final Object call() {
        return source.calculateTotalDurationOfClips();
    }
}
