/*
 * Carries an int error code and a TXVideoProcessListener and, when run, passes them to
 * _lambda$notifyProcessComplete$59. Here the code comes first, which is the reverse of the
 * progress tasks, where the listener comes first.
 */
package com.tencent.ugc;

public final class NotifyProcessCompleteTask implements Runnable {
    private final int                                   errorCode;
    private final TXVideoEditer.TXVideoProcessListener  listener;

    private NotifyProcessCompleteTask(int errorCode, TXVideoEditer.TXVideoProcessListener listener) {
        this.errorCode = errorCode;
        this.listener = listener;
    }

    public static Runnable create(int errorCode, TXVideoEditer.TXVideoProcessListener listener) {
        return new NotifyProcessCompleteTask(errorCode, listener);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$notifyProcessComplete$59(errorCode, listener);
    }
}
