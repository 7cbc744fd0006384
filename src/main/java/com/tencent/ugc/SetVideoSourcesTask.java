/*
 * Runnable that forwards its UGCMediaListSource and the List given to create into
 * UGCMediaListSource._lambda$setVideoSources$0 when run; the List is passed by reference, not
 * copied.
 */
package com.tencent.ugc;

import java.util.List;

public final class SetVideoSourcesTask implements Runnable {
    private final UGCMediaListSource source;
    private final List list;

    private SetVideoSourcesTask(UGCMediaListSource source, List list) {
        this.source = source;
        this.list = list;
    }

    public static Runnable create(UGCMediaListSource source, List list) {
        return new SetVideoSourcesTask(source, list);
    }

    @Override
    public final void run() {
        UGCMediaListSource._lambda$setVideoSources$0(source, list);
    }
}
