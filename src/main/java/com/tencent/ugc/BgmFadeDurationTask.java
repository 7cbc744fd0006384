package com.tencent.ugc;

/**
 * Captures a fade-in and a fade-out duration with a TXVideoEditer, and run hands all three to
 * TXVideoEditer._lambda$setBGMFadeInOutDuration$16 in that order.
 */
public final class BgmFadeDurationTask implements Runnable {
    private final TXVideoEditer editer;
    private final long fadeInDuration;
    private final long fadeOutDuration;

    private BgmFadeDurationTask(TXVideoEditer editer, long fadeInDuration, long fadeOutDuration) {
        this.editer = editer;
        this.fadeInDuration = fadeInDuration;
        this.fadeOutDuration = fadeOutDuration;
    }

    /**
     * Both durations are long and are passed by position, so swapping them at the call site would
     * swap fade-in and fade-out without any compile error.
     */
    public static Runnable create(TXVideoEditer editer, long fadeInDuration, long fadeOutDuration) {
        return new BgmFadeDurationTask(editer, fadeInDuration, fadeOutDuration);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setBGMFadeInOutDuration$16(this.editer, this.fadeInDuration, this.fadeOutDuration);
    }
}
