/*
 * Captures an editor and a TXPreviewParam so that preview setup can run later; on run, both go to
 * _lambda$initWithPreview$39. The param object is held by reference, so edits made to it before
 * run are seen.
 */
package com.tencent.ugc;

public final class InitWithPreviewTask implements Runnable {
    private final TXVideoEditer                         editor;
    private final TXVideoEditConstants.TXPreviewParam   param;

    private InitWithPreviewTask(TXVideoEditer editor, TXVideoEditConstants.TXPreviewParam param) {
        this.editor = editor;
        this.param = param;
    }

    public static Runnable create(TXVideoEditer editor, TXVideoEditConstants.TXPreviewParam param) {
        return new InitWithPreviewTask(editor, param);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$initWithPreview$39(editor, param);
    }
}
