/*
 * Holds a UGCMediaListSource and a boolean and, when run, passes both to
 * UGCMediaListSource._lambda$setIsMediaSourceOverlapped$3, so that setting changes only once the
 * task executes, not at creation.
 */
package com.tencent.ugc;

public final class SetMediaSourceOverlappedTask implements Runnable {
    private final UGCMediaListSource source;
    private final boolean overlapped;

    private SetMediaSourceOverlappedTask(UGCMediaListSource source, boolean overlapped) {
        this.source = source;
        this.overlapped = overlapped;
    }

    public static Runnable create(UGCMediaListSource source, boolean overlapped) {
        return new SetMediaSourceOverlappedTask(source, overlapped);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setIsMediaSourceOverlapped$3(source, overlapped);
    }
}
