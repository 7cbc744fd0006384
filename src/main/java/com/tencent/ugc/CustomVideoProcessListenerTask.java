package com.tencent.ugc;

/**
 * Defers installing a TXVideoEditer.TXVideoCustomProcessListener on a UGCVideoProcessor: create
 * captures both, and run forwards them to
 * UGCVideoProcessor._lambda$setCustomVideoProcessListener$13.
 */
public final class CustomVideoProcessListenerTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * A null listener is stored and forwarded as is, since this class makes no check.
     */
    private final TXVideoEditer.TXVideoCustomProcessListener listener;

    private CustomVideoProcessListenerTask(UGCVideoProcessor processor, TXVideoEditer.TXVideoCustomProcessListener listener) {
        this.processor = processor;
        this.listener = listener;
    }

    public static Runnable create(UGCVideoProcessor processor, TXVideoEditer.TXVideoCustomProcessListener listener) {
        return new CustomVideoProcessListenerTask(processor, listener);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setCustomVideoProcessListener$13(this.processor, this.listener);
    }
}
