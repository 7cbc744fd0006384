/*
 * Binds a UGCMultiFilePixelFrameProvider to a Runnable whose run calls readFrameToQueue on it, so
 * the frame read can be queued and carried out later.
 */
package com.tencent.ugc;

public final class MultiFilePixelReadFramesTask implements Runnable {
    private final UGCMultiFilePixelFrameProvider provider;

    private MultiFilePixelReadFramesTask(UGCMultiFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCMultiFilePixelFrameProvider provider) {
        return new MultiFilePixelReadFramesTask(provider);
    }

    @Override
    public final void run() {
        provider.readFrameToQueue();
    }
}
