/*
 * Turns the editor's _lambda$previewAtTime$44 step into a Runnable. It carries no time value, and
 * only the editor is passed to the target.
 */
package com.tencent.ugc;

public final class PreviewAtTimeTask implements Runnable {
    private final TXVideoEditer editor;

    private PreviewAtTimeTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new PreviewAtTimeTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$previewAtTime$44(editor);
    }
}
