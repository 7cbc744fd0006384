/*
 * Calls a preview listener's onPreviewFinished when executed, so the notice can be posted to
 * another executor.
 */
package com.tencent.ugc;

public final class NotifyPreviewFinishedTask implements Runnable {
    private final TXVideoEditer.TXVideoPreviewListener listener;

    private NotifyPreviewFinishedTask(TXVideoEditer.TXVideoPreviewListener listener) {
        this.listener = listener;
    }

    public static Runnable create(TXVideoEditer.TXVideoPreviewListener listener) {
        return new NotifyPreviewFinishedTask(listener);
    }

    @Override
    public final void run() {
        // There is no null check, so a task built with a null listener throws NullPointerException
        // here, at run time rather than at create.
        listener.onPreviewFinished();
    }
}
