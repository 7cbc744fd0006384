package com.tencent.ugc;

/**
 * Captures a TXVideoEditer so that running the task calls
 * TXVideoEditer._lambda$deleteLastTransitionEffect$27 on it; running it twice makes the call
 * twice.
 */
public final class DeleteLastTransitionTask implements Runnable {
    private final TXVideoEditer editer;

    private DeleteLastTransitionTask(TXVideoEditer editer) {
        this.editer = editer;
    }

    public static Runnable create(TXVideoEditer editer) {
        return new DeleteLastTransitionTask(editer);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$deleteLastTransitionEffect$27(this.editer);
    }
}
