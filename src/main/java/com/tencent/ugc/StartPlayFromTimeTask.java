/*
 * Captures a start time and an end time as longs, and on run forwards them with the editor to
 * _lambda$startPlayFromTime$40. No check is made here that start precedes end, so any pair is
 * passed through.
 */
package com.tencent.ugc;

public final class StartPlayFromTimeTask implements Runnable {
    private final TXVideoEditer editor;
    private final long          startTime;
    private final long          endTime;

    private StartPlayFromTimeTask(TXVideoEditer editor, long startTime, long endTime) {
        this.editor = editor;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static Runnable create(TXVideoEditer editor, long startTime, long endTime) {
        return new StartPlayFromTimeTask(editor, startTime, endTime);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$startPlayFromTime$40(editor, startTime, endTime);
    }
}
