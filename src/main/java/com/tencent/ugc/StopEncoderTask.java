package com.tencent.ugc;

/**
 * Calls stopEncoder directly on the captured UGCVideoProcessor when run, with no static helper in
 * between; each run makes the call again.
 */
public final class StopEncoderTask implements Runnable {
    private final UGCVideoProcessor processor;

    private StopEncoderTask(UGCVideoProcessor processor) {
        this.processor = processor;
    }

    public static Runnable create(UGCVideoProcessor processor) {
        return new StopEncoderTask(processor);
    }

    @Override
    public final void run() {
        this.processor.stopEncoder();
    }
}
