/*
 * Runnable over a UGCMediaListSource and an int transition; run forwards both to
 * UGCMediaListSource._lambda$setPictureTransition$6, so the transition is set on the executing
 * thread rather than the creating one.
 */
package com.tencent.ugc;

public final class SetPictureTransitionTask implements Runnable {
    private final UGCMediaListSource source;
    private final int transition;

    private SetPictureTransitionTask(UGCMediaListSource source, int transition) {
        this.source = source;
        this.transition = transition;
    }

    public static Runnable create(UGCMediaListSource source, int transition) {
        return new SetPictureTransitionTask(source, transition);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setPictureTransition$6(source, transition);
    }
}
