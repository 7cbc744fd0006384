/*
 * Stores a UGCMediaListSource and a boolean and, when run, hands both to
 * UGCMediaListSource._lambda$setReverse$11, deferring that change to the executing thread.
 */
package com.tencent.ugc;

public final class SetReverseTask implements Runnable {
    private final UGCMediaListSource source;
    private final boolean reverse;

    private SetReverseTask(UGCMediaListSource source, boolean reverse) {
        this.source = source;
        this.reverse = reverse;
    }

    public static Runnable create(UGCMediaListSource source, boolean reverse) {
        return new SetReverseTask(source, reverse);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setReverse$11(source, reverse);
    }
}
