package com.tencent.ugc;

import java.util.List;

/**
 * Works like AnimatedPasterListTask but calls TXVideoEditer._lambda$setPasterList$21: it stores
 * the editor and the list and forwards them when run.
 */
public final class PasterListTask implements Runnable {
    private final TXVideoEditer editer;
    /**
     * The list is a raw List, so the types of its elements are not checked here.
     */
    private final List pasters;

    private PasterListTask(TXVideoEditer editer, List pasters) {
        this.editer = editer;
        this.pasters = pasters;
    }

    public static Runnable create(TXVideoEditer editer, List pasters) {
        return new PasterListTask(editer, pasters);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setPasterList$21(this.editer, this.pasters);
    }
}
