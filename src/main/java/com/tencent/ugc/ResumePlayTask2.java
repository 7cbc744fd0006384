/*
 * Runnable that calls resumePlay on the TXVideoEditer given to create, so the resume can be posted
 * to another thread.
 */
package com.tencent.ugc;

public final class ResumePlayTask2 implements Runnable {
    private final TXVideoEditer editer;

    private ResumePlayTask2(TXVideoEditer editer) {
        this.editer = editer;
    }

    public static Runnable create(TXVideoEditer editer) {
        return new ResumePlayTask2(editer);
    }

    @Override
    public final void run() {
        editer.resumePlay();
    }
}
