/*
 * Holds a TXVideoEditer$4 and one float, and when run passes both to its static runWithValue, so
 * the float used is the one given to create.
 */
package com.tencent.ugc;

public final class ForwardFloatTask implements Runnable {
    private final TXVideoEditer$4 owner;
    private final float           v;

    private ForwardFloatTask(TXVideoEditer$4 owner, float v) {
        this.owner = owner;
        this.v = v;
    }

    public static Runnable create(TXVideoEditer$4 owner, float v) {
        return new ForwardFloatTask(owner, v);
    }

    @Override
    public final void run() {
        TXVideoEditer$4.runWithValue(owner, v);
    }
}
