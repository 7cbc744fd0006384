/*
 * Runnable that holds a TXVideoEditer and an int transition and hands both to
 * TXVideoEditer._lambda$setPictureTransition$10 when run; being a Runnable, it returns nothing to
 * whoever posted it.
 */
package com.tencent.ugc;

public final class PictureTransitionTask implements Runnable {
    private final TXVideoEditer editer;
    private final int transition;

    private PictureTransitionTask(TXVideoEditer editer, int transition) {
        this.editer = editer;
        this.transition = transition;
    }

    public static Runnable create(TXVideoEditer editer, int transition) {
        return new PictureTransitionTask(editer, transition);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setPictureTransition$10(editer, transition);
    }
}
