/*
 * Captures a joiner, a raw List and two ints, and on run forwards them in that order to
 * _lambda$setSplitScreenList$8. The List reference is stored and not copied, so changes made to it
 * before run are visible to the target.
 */
package com.tencent.ugc;

import java.util.List;

public final class SetSplitScreenListTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final List list;
    private final int first;
    private final int second;

    private SetSplitScreenListTask(TXVideoJoiner joiner, List list, int first, int second) {
        this.joiner = joiner;
        this.list = list;
        this.first = first;
        this.second = second;
    }

    public static Runnable create(TXVideoJoiner joiner, List list, int first, int second) {
        return new SetSplitScreenListTask(joiner, list, first, second);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$setSplitScreenList$8(joiner, list, first, second);
    }
}
