/*
 * Callable that holds a UGCMediaListSource and, when called, returns that source's
 * calculateTotalDurationOfClips result as the Callable's Object value.
 */
package com.tencent.ugc;

import java.util.concurrent.Callable;

public final class CalculateDurationCallable implements Callable {
    private final UGCMediaListSource source;

    private CalculateDurationCallable(UGCMediaListSource source) {
        this.source = source;
    }

    public static Callable create(UGCMediaListSource source) {
        return new CalculateDurationCallable(source);
    }

    @Override
    public final Object call() {
        return source.calculateTotalDurationOfClips();
    }
}
