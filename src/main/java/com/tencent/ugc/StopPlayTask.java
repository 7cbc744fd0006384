/*
 * Turns the editor's _lambda$stopPlay$43 step into a Runnable, so a stop request can be queued and
 * performed when run.
 */
package com.tencent.ugc;

public final class StopPlayTask implements Runnable {
    private final TXVideoEditer editor;

    private StopPlayTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new StopPlayTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$stopPlay$43(editor);
    }
}
