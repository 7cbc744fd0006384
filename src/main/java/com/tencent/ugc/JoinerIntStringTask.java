/*
 * Holds a TXVideoJoiner$3, an int and a String from creation and, on run, forwards them in that
 * order to TXVideoJoiner$3.notifyResult on the running thread.
 */
package com.tencent.ugc;

public final class JoinerIntStringTask implements Runnable {
    private final TXVideoJoiner$3 owner;
    private final int intValue;
    /**
     * Stored as given; a null string reaches notifyResult unchanged.
     */
    private final String text;

    private JoinerIntStringTask(TXVideoJoiner$3 owner, int intValue, String text) {
        this.owner = owner;
        this.intValue = intValue;
        this.text = text;
    }

    public static Runnable create(TXVideoJoiner$3 owner, int intValue, String text) {
        return new JoinerIntStringTask(owner, intValue, text);
    }

    @Override
    public final void run() {
        TXVideoJoiner$3.notifyResult(owner, intValue, text);
    }
}
