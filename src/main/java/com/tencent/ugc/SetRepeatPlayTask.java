/*
 * Captures a UGCMediaListSource and a List, and on run passes both to
 * UGCMediaListSource._lambda$setRepeatPlay$10; the list is held by reference, so edits made before
 * run are seen.
 */
package com.tencent.ugc;

import java.util.List;

public final class SetRepeatPlayTask implements Runnable {
    private final UGCMediaListSource source;
    private final List list;

    private SetRepeatPlayTask(UGCMediaListSource source, List list) {
        this.source = source;
        this.list = list;
    }

    public static Runnable create(UGCMediaListSource source, List list) {
        return new SetRepeatPlayTask(source, list);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setRepeatPlay$10(source, list);
    }
}
