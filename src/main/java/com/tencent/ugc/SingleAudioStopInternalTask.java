/*
 * Defers a call to stopInternal on one UGCSingleFileAudioFrameProvider until the returned Runnable
 * runs. Each run calls it once.
 */
package com.tencent.ugc;

public final class SingleAudioStopInternalTask implements Runnable {
    private final UGCSingleFileAudioFrameProvider provider;

    private SingleAudioStopInternalTask(UGCSingleFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFileAudioFrameProvider provider) {
        return new SingleAudioStopInternalTask(provider);
    }

    @Override
    public final void run() {
        provider.stopInternal();
    }
}
