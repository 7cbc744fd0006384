package com.tencent.ugc;

/**
 * Runnable whose run calls TXVideoEditer._lambda$deleteLastEffect$30 on the captured editor;
 * nothing records earlier runs, so each run makes the call again.
 */
public final class DeleteLastEffectTask implements Runnable {
    private final TXVideoEditer editer;

    private DeleteLastEffectTask(TXVideoEditer editer) {
        this.editer = editer;
    }

    public static Runnable create(TXVideoEditer editer) {
        return new DeleteLastEffectTask(editer);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$deleteLastEffect$30(this.editer);
    }
}
