package com.tencent.ugc;

import java.util.List;

/**
 * Captures a TXVideoEditer and a raw List, and run forwards them to
 * TXVideoEditer._lambda$setSpeedList$23; the list reference itself, not a copy, reaches the call.
 */
public final class SpeedListTask implements Runnable {
    private final TXVideoEditer editer;
    private final List speeds;

    private SpeedListTask(TXVideoEditer editer, List speeds) {
        this.editer = editer;
        this.speeds = speeds;
    }

    public static Runnable create(TXVideoEditer editer, List speeds) {
        return new SpeedListTask(editer, speeds);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setSpeedList$23(this.editer, this.speeds);
    }
}
