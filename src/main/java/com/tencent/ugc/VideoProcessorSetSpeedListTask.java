/*
 * Pairs a UGCVideoProcessor with a speed list, and on run hands both to
 * UGCVideoProcessor._lambda$setSpeedList$9.
 */
package com.tencent.ugc;

import java.util.List;

public final class VideoProcessorSetSpeedListTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * A raw List reference, not a copy, so edits made by the caller before run are seen by the
     * call.
     */
    private final List speedList;

    private VideoProcessorSetSpeedListTask(UGCVideoProcessor processor, List speedList) {
        this.processor = processor;
        this.speedList = speedList;
    }

    public static Runnable create(UGCVideoProcessor processor, List speedList) {
        return new VideoProcessorSetSpeedListTask(processor, speedList);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setSpeedList$9(processor, speedList);
    }
}
