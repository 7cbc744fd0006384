/*
 * Captures a TXVideoJoiner and a boolean and, on run, passes both to
 * TXVideoJoiner._lambda$setNeedEdit$11, deferring that flag change to the running thread.
 */
package com.tencent.ugc;

public final class NeedEditTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final boolean needEdit;

    private NeedEditTask(TXVideoJoiner joiner, boolean needEdit) {
        this.joiner = joiner;
        this.needEdit = needEdit;
    }

    public static Runnable create(TXVideoJoiner joiner, boolean needEdit) {
        return new NeedEditTask(joiner, needEdit);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$setNeedEdit$11(joiner, needEdit);
    }
}
