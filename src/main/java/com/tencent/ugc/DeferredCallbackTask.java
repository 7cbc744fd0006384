/*
 * Captures an editor plus an int, a long and an int at creation, and when run hands all four,
 * unchanged and in that order, to _lambda$null$0.
 */
package com.tencent.ugc;

public final class DeferredCallbackTask implements Runnable {
    private final TXVideoEditer     editor;
    private final int               index;
    private final long              time;
    private final int               value;

    private DeferredCallbackTask(TXVideoEditer editor, int index, long time, int value) {
        this.editor = editor;
        this.index = index;
        this.time = time;
        this.value = value;
    }

    public static Runnable create(TXVideoEditer editor, int index, long time, int value) {
        return new DeferredCallbackTask(editor, index, time, value);
    }

    @Override
    public final void run() {
        // The argument order must match the static target: index, then time, then value.
        TXVideoEditer._lambda$null$0(editor, index, time, value);
    }
}
