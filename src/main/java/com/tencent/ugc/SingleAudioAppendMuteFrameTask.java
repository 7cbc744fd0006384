/*
 * Defers DecodeOrAppendMuteFrame on one UGCSingleFileAudioFrameProvider until run. Each run makes
 * one call, and the provider is fixed at create time.
 */
package com.tencent.ugc;

public final class SingleAudioAppendMuteFrameTask implements Runnable {
    private final UGCSingleFileAudioFrameProvider provider;

    private SingleAudioAppendMuteFrameTask(UGCSingleFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFileAudioFrameProvider provider) {
        return new SingleAudioAppendMuteFrameTask(provider);
    }

    @Override
    public final void run() {
        provider.DecodeOrAppendMuteFrame();
    }
}
