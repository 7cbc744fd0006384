/*
 * Turns the editor's _lambda$resumePlay$42 step into a Runnable, so a resume request can be queued
 * and performed when run.
 */
package com.tencent.ugc;

public final class ResumePlayTask implements Runnable {
    private final TXVideoEditer editor;

    private ResumePlayTask(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static Runnable create(TXVideoEditer editor) {
        return new ResumePlayTask(editor);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$resumePlay$42(editor);
    }
}
