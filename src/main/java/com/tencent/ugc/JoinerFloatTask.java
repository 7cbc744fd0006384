/*
 * Carries a TXVideoJoiner$3 and a float captured at creation, and on run hands both to
 * TXVideoJoiner$3.notifyProgress, so the value reaches it on the running thread.
 */
package com.tencent.ugc;

public final class JoinerFloatTask implements Runnable {
    private final TXVideoJoiner$3 owner;
    private final float value;

    private JoinerFloatTask(TXVideoJoiner$3 owner, float value) {
        this.owner = owner;
        this.value = value;
    }

    public static Runnable create(TXVideoJoiner$3 owner, float value) {
        return new JoinerFloatTask(owner, value);
    }

    @Override
    public final void run() {
        TXVideoJoiner$3.notifyProgress(owner, value);
    }
}
