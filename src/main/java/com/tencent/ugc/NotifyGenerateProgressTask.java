/*
 * Carries a TXVideoGenerateListener and a float progress value, and on run passes them to
 * _lambda$notifyGenerateProgress$60. The value is fixed at creation, so each progress update needs
 * its own task.
 */
package com.tencent.ugc;

public final class NotifyGenerateProgressTask implements Runnable {
    private final TXVideoEditer.TXVideoGenerateListener listener;
    private final float progress;

    private NotifyGenerateProgressTask(TXVideoEditer.TXVideoGenerateListener listener, float progress) {
        this.listener = listener;
        this.progress = progress;
    }

    public static Runnable create(TXVideoEditer.TXVideoGenerateListener listener, float progress) {
        return new NotifyGenerateProgressTask(listener, progress);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$notifyGenerateProgress$60(listener, progress);
    }
}
