/*
 * Carries an int result code and a TXVideoGenerateListener but holds no editor. On run it hands
 * both to the static _lambda$notifyGenerateComplete$61, so the notice can be posted to whichever
 * executor should deliver it.
 */
package com.tencent.ugc;

public final class NotifyGenerateCompleteTask implements Runnable {
    private final int                                   code;
    private final TXVideoEditer.TXVideoGenerateListener listener;

    private NotifyGenerateCompleteTask(int code, TXVideoEditer.TXVideoGenerateListener listener) {
        this.code = code;
        this.listener = listener;
    }

    public static Runnable create(int code, TXVideoEditer.TXVideoGenerateListener listener) {
        return new NotifyGenerateCompleteTask(code, listener);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$notifyGenerateComplete$61(code, listener);
    }
}
