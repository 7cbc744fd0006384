/*
 * Packages initialization of one UGCSingleFileAudioFrameProvider as a Runnable. Run passes the
 * provider to UGCSingleFileAudioFrameProvider._lambda$initialize$0.
 */
package com.tencent.ugc;

public final class SingleAudioInitializeTask implements Runnable {
    private final UGCSingleFileAudioFrameProvider provider;

    private SingleAudioInitializeTask(UGCSingleFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFileAudioFrameProvider provider) {
        return new SingleAudioInitializeTask(provider);
    }

    @Override
    public final void run() {
        UGCSingleFileAudioFrameProvider._lambda$initialize$0(provider);
    }
}
