/*
 * Captures a cut range as two longs and on run forwards them with the editor to
 * _lambda$setCutFromTime$46. No ordering check is made here, so a from time greater than the to
 * time reaches the target unchanged.
 */
package com.tencent.ugc;

public final class SetCutFromTimeTask implements Runnable {
    private final TXVideoEditer editor;
    private final long          cutFromTime;
    private final long          cutToTime;

    private SetCutFromTimeTask(TXVideoEditer editor, long cutFromTime, long cutToTime) {
        this.editor = editor;
        this.cutFromTime = cutFromTime;
        this.cutToTime = cutToTime;
    }

    public static Runnable create(TXVideoEditer editor, long cutFromTime, long cutToTime) {
        return new SetCutFromTimeTask(editor, cutFromTime, cutToTime);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setCutFromTime$46(editor, cutFromTime, cutToTime);
    }
}
