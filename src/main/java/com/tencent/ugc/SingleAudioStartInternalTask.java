/*
 * Defers a call to startInternal on one UGCSingleFileAudioFrameProvider until the returned
 * Runnable runs. Each run calls it once.
 */
package com.tencent.ugc;

public final class SingleAudioStartInternalTask implements Runnable {
    private final UGCSingleFileAudioFrameProvider provider;

    private SingleAudioStartInternalTask(UGCSingleFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFileAudioFrameProvider provider) {
        return new SingleAudioStartInternalTask(provider);
    }

    @Override
    public final void run() {
        provider.startInternal();
    }
}
