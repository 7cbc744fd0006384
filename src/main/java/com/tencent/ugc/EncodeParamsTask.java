package com.tencent.ugc;

import com.tencent.liteav.videoproducer.encoder.VideoEncodeParams;

/**
 * Defers applying a VideoEncodeParams: create captures it with a UGCVideoProcessor, and run passes
 * both to UGCVideoProcessor._lambda$setEncodeParams$6.
 */
public final class EncodeParamsTask implements Runnable {
    private final UGCVideoProcessor processor;
    /**
     * The params object is shared, not copied, so edits made to it after create and before run
     * reach the delegate.
     */
    private final VideoEncodeParams params;

    private EncodeParamsTask(UGCVideoProcessor processor, VideoEncodeParams params) {
        this.processor = processor;
        this.params = params;
    }

    public static Runnable create(UGCVideoProcessor processor, VideoEncodeParams params) {
        return new EncodeParamsTask(processor, params);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$setEncodeParams$6(this.processor, this.params);
    }
}
