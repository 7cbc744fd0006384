package com.tencent.ugc;

import java.util.List;

/**
 * Defers a split-screen update: create captures a UGCVideoProcessor, a raw List, a width and a
 * height, and run forwards them in that order to UGCVideoProcessor._lambda$setSplitScreenList$2.
 */
public final class SplitScreenListTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * The list is held by reference, so changes made to it before run are visible to the call.
     */
    private final List list;
    private final int width;
    private final int height;

    private SplitScreenListTask(UGCVideoProcessor processor, List list, int width, int height) {
        this.processor = processor;
        this.list = list;
        this.width = width;
        this.height = height;
    }

    public static Runnable create(UGCVideoProcessor processor, List list, int width, int height) {
        return new SplitScreenListTask(processor, list, width, height);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setSplitScreenList$2(this.processor, this.list, this.width, this.height);
    }
}
