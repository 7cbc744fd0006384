/*
 * Defers the editor's _lambda$cancel$50 step behind a Runnable, so the cancel takes effect only
 * when the holder of the task runs it.
 */
package com.tencent.ugc;

public final class CancelEditTask implements Runnable {
    private final TXVideoEditer editor;

    private CancelEditTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new CancelEditTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$cancel$50(editor);
    }
}
