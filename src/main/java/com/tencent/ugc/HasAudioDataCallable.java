/*
 * Callable that asks its UGCMediaListSource for hasAudioDataInternal when call runs and returns
 * that answer as the Callable's Object result.
 */
package com.tencent.ugc;

import java.util.concurrent.Callable;

public final class HasAudioDataCallable implements Callable {
    private final UGCMediaListSource source;

    private HasAudioDataCallable(UGCMediaListSource source) {
        this.source = source;
    }

    public static Callable create(UGCMediaListSource source) {
        return new HasAudioDataCallable(source);
    }

    @Override
    public final Object call() {
        return source.hasAudioDataInternal();
    }
}
