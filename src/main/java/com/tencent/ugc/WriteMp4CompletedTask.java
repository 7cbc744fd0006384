/*
 * Captures an editor, an int and a long at creation, and on run forwards them in that order to
 * _lambda$handleWriteMP4Completed$53. Both values are primitives held in final fields, so they
 * cannot change between create and run.
 */
package com.tencent.ugc;

public final class WriteMp4CompletedTask implements Runnable {
    private final TXVideoEditer editor;
    private final int           index;
    private final long          time;

    private WriteMp4CompletedTask(TXVideoEditer editor, int index, long time) {
        this.editor = editor;
        this.index = index;
        this.time = time;
    }

    public static Runnable create(TXVideoEditer editor, int index, long time) {
        return new WriteMp4CompletedTask(editor, index, time);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$handleWriteMP4Completed$53(editor, index, time);
    }
}
