/*
 * Defers installing a TXVideoPreviewListener: run passes the captured TXVideoJoiner and listener
 * to TXVideoJoiner._lambda$setTXVideoPreviewListener$2, so the listener change happens on the
 * thread running the task.
 */
package com.tencent.ugc;

public final class JoinerSetPreviewListenerTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final TXVideoJoiner.TXVideoPreviewListener listener;

    private JoinerSetPreviewListenerTask(TXVideoJoiner joiner, TXVideoJoiner.TXVideoPreviewListener listener) {
        this.joiner = joiner;
        this.listener = listener;
    }

    public static Runnable create(TXVideoJoiner joiner, TXVideoJoiner.TXVideoPreviewListener listener) {
        return new JoinerSetPreviewListenerTask(joiner, listener);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$setTXVideoPreviewListener$2(joiner, listener);
    }
}
