/*
 * Runnable that passes its UGCMediaListSource and captured List to
 * UGCMediaListSource._lambda$setSpeedList$12 when run; the List reference, not a copy, is
 * forwarded.
 */
package com.tencent.ugc;

import java.util.List;

public final class SetSpeedListTask implements Runnable {
    private final UGCMediaListSource source;
    private final List list;

    private SetSpeedListTask(UGCMediaListSource source, List list) {
        this.source = source;
        this.list = list;
    }

    public static Runnable create(UGCMediaListSource source, List list) {
        return new SetSpeedListTask(source, list);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setSpeedList$12(source, list);
    }
}
