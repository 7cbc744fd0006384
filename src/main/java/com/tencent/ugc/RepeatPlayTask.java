package com.tencent.ugc;

import java.util.List;

/**
 * Stores a TXVideoEditer and a raw List, and run forwards both to
 * TXVideoEditer._lambda$setRepeatPlay$24.
 */
public final class RepeatPlayTask implements Runnable {
    private final TXVideoEditer editer;
    /**
     * The list is kept by reference, so the call sees its contents as they are at run time.
     */
    private final List repeats;

    private RepeatPlayTask(TXVideoEditer editer, List repeats) {
        this.editer = editer;
        this.repeats = repeats;
    }

    public static Runnable create(TXVideoEditer editer, List repeats) {
        return new RepeatPlayTask(editer, repeats);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setRepeatPlay$24(this.editer, this.repeats);
    }
}
