/*
 * Packages a TXVideoEditer and a paster list into a Runnable, so that
 * TXVideoEditer._lambda$setAnimatedPasterList$20 runs later when whatever executes the task calls
 * run.
 */
package com.tencent.ugc;

import java.util.List;

public final class AnimatedPasterListTask implements Runnable {
    private final TXVideoEditer editer;
    /**
     * The list is stored by reference, so changes the caller makes to it before run are seen by
     * the call.
     */
    private final List pasters;

    private AnimatedPasterListTask(TXVideoEditer editer, List pasters) {
        this.editer = editer;
        this.pasters = pasters;
    }

    public static Runnable create(TXVideoEditer editer, List pasters) {
        return new AnimatedPasterListTask(editer, pasters);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setAnimatedPasterList$20(this.editer, this.pasters);
    }
}
