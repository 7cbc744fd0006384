/*
 * Runnable that calls uninitializeInternal on the UGCMediaListSource given to create, so the
 * teardown happens on whichever thread executes it.
 */
package com.tencent.ugc;

public final class UninitializeInternalTask implements Runnable {
    private final UGCMediaListSource source;

    private UninitializeInternalTask(UGCMediaListSource source) {
        this.source = source;
    }

    public static Runnable create(UGCMediaListSource source) {
        return new UninitializeInternalTask(source);
    }

    @Override
    public final void run() {
        source.uninitializeInternal();
    }
}
