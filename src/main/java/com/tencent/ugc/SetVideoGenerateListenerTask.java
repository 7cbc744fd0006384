/*
 * Queues the installation of a TXVideoGenerateListener. The editor and listener are captured at
 * creation and passed to _lambda$setVideoGenerateListener$45 when run, and a null listener is
 * passed through unchanged.
 */
package com.tencent.ugc;

public final class SetVideoGenerateListenerTask implements Runnable {
    private final TXVideoEditer                         editor;
    private final TXVideoEditer.TXVideoGenerateListener listener;

    private SetVideoGenerateListenerTask(TXVideoEditer editor, TXVideoEditer.TXVideoGenerateListener listener) {
        this.editor = editor;
        this.listener = listener;
    }

    public static Runnable create(TXVideoEditer editor, TXVideoEditer.TXVideoGenerateListener listener) {
        return new SetVideoGenerateListenerTask(editor, listener);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setVideoGenerateListener$45(editor, listener);
    }
}
