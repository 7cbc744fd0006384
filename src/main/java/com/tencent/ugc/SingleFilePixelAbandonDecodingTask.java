/*
 * Turns the abandon-decoding completion for one UGCSingleFilePixelFrameProvider into a Runnable.
 * Run passes the provider to
 * UGCSingleFilePixelFrameProvider._lambda$onAbandonDecodingFramesCompleted$4, so the handling
 * happens wherever the task is run.
 */
package com.tencent.ugc;

public final class SingleFilePixelAbandonDecodingTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelAbandonDecodingTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelAbandonDecodingTask(provider);
    }

    @Override
    public final void run() {
        UGCSingleFilePixelFrameProvider._lambda$onAbandonDecodingFramesCompleted$4(provider);
    }
}
