package com.tencent.ugc;

/**
 * Captures a boolean with a UGCVideoProcessor and passes it to UGCVideoProcessor._lambda$start$1
 * on run; the flag's meaning belongs to that method, since this class only stores and forwards it.
 */
public final class VideoProcessorStartTask implements Runnable {
    private final UGCVideoProcessor processor;
    private final boolean startFlag;

    private VideoProcessorStartTask(UGCVideoProcessor processor, boolean startFlag) {
        this.processor = processor;
        this.startFlag = startFlag;
    }

    public static Runnable create(UGCVideoProcessor processor, boolean startFlag) {
        return new VideoProcessorStartTask(processor, startFlag);
    }

    @Override
    public final void run() {
        UGCVideoProcessor._lambda$start$1(this.processor, this.startFlag);
    }
}
