/*
 * Binds a UGCMultiFileAudioFrameProvider to a Runnable whose run calls readFrameToQueue on it, so
 * the read can be posted and carried out later.
 */
package com.tencent.ugc;

public final class MultiFileAudioReadFramesTask implements Runnable {
    private final UGCMultiFileAudioFrameProvider provider;

    private MultiFileAudioReadFramesTask(UGCMultiFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCMultiFileAudioFrameProvider provider) {
        return new MultiFileAudioReadFramesTask(provider);
    }

    @Override
    public final void run() {
        provider.readFrameToQueue();
    }
}
