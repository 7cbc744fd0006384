/*
 * Packages teardown of one UGCSingleFileAudioFrameProvider as a Runnable. Run passes the provider
 * to UGCSingleFileAudioFrameProvider._lambda$uninitialize$1 and does nothing else.
 */
package com.tencent.ugc;

public final class SingleAudioUninitializeTask implements Runnable {
    private final UGCSingleFileAudioFrameProvider provider;

    private SingleAudioUninitializeTask(UGCSingleFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFileAudioFrameProvider provider) {
        return new SingleAudioUninitializeTask(provider);
    }

    @Override
    public final void run() {
        UGCSingleFileAudioFrameProvider._lambda$uninitialize$1(provider);
    }
}
