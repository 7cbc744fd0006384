package com.tencent.ugc;

/**
 * TXVideoEditer counterpart of CustomVideoProcessListenerTask: it captures an editor and a
 * TXVideoEditer.TXVideoCustomProcessListener, and run forwards both to
 * TXVideoEditer._lambda$setCustomVideoProcessListener$3.
 */
public final class EditorCustomProcessListenerTask implements Runnable {
    private final TXVideoEditer editer;
    /**
     * There is no null check, so the listener goes through exactly as given.
     */
    private final TXVideoEditer.TXVideoCustomProcessListener listener;

    private EditorCustomProcessListenerTask(TXVideoEditer editer, TXVideoEditer.TXVideoCustomProcessListener listener) {
        this.editer = editer;
        this.listener = listener;
    }

    public static Runnable create(TXVideoEditer editer, TXVideoEditer.TXVideoCustomProcessListener listener) {
        return new EditorCustomProcessListenerTask(editer, listener);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setCustomVideoProcessListener$3(this.editer, this.listener);
    }
}
