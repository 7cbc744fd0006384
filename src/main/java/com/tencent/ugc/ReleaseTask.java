/*
 * Turns the editor's _lambda$release$37 step into a Runnable, so the release takes effect only
 * when the task is executed, not when it is created.
 */
package com.tencent.ugc;

public final class ReleaseTask implements Runnable {
    private final TXVideoEditer editor;

    private ReleaseTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new ReleaseTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$release$37(editor);
    }
}
