/*
 * Carries a TXVideoPreviewListener and an int progress, and on run forwards them to
 * _lambda$notifyPreviewProgress$58. No editor is held, so the task depends only on the listener it
 * was given.
 */
package com.tencent.ugc;

public final class NotifyPreviewProgressTask implements Runnable {
    private final TXVideoEditer.TXVideoPreviewListener listener;
    private final int progress;

    private NotifyPreviewProgressTask(TXVideoEditer.TXVideoPreviewListener listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    public static Runnable create(TXVideoEditer.TXVideoPreviewListener listener, int progress) {
        return new NotifyPreviewProgressTask(listener, progress);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$notifyPreviewProgress$58(listener, progress);
    }
}
