/*
 * Defers calculateTotalDurationOfClips on a captured UGCMediaListSource until call runs; nothing
 * is checked at creation, so a null source fails only inside call.
 */
package com.tencent.ugc;

import java.util.concurrent.Callable;

public final class CalculateDurationFallbackCallable implements Callable {
    private final UGCMediaListSource source;

    private CalculateDurationFallbackCallable(UGCMediaListSource source) {
        this.source = source;
    }

    public static Callable create(UGCMediaListSource source) {
        return new CalculateDurationFallbackCallable(source);
    }

    @Override
    public final Object call() {
        return source.calculateTotalDurationOfClips();
    }
}
