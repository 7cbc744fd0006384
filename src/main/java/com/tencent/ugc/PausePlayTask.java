/*
 * Turns the editor's _lambda$pausePlay$41 step into a Runnable, so a pause request can be queued
 * and performed when run.
 */
package com.tencent.ugc;

public final class PausePlayTask implements Runnable {
    private final TXVideoEditer editor;

    private PausePlayTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new PausePlayTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$pausePlay$41(editor);
    }
}
