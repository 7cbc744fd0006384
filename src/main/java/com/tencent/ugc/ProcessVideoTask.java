/*
 * Unlike most tasks here, run calls the instance method processVideoInternal directly on the held
 * editor rather than going through a static helper.
 */
package com.tencent.ugc;

public final class ProcessVideoTask implements Runnable {
    private final TXVideoEditer editor;

    private ProcessVideoTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new ProcessVideoTask(editor);
    }

    @Override
    public final void run() {
        editor.processVideoInternal();
    }
}
