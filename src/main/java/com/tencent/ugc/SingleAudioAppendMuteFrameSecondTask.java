/*
 * Runnable that calls DecodeOrAppendMuteFrame on its UGCSingleFileAudioFrameProvider when run. Its
 * body is the same as its sibling AppendMuteFrame tasks, and only the class differs.
 */
package com.tencent.ugc;

public final class SingleAudioAppendMuteFrameSecondTask implements Runnable {
    private final UGCSingleFileAudioFrameProvider provider;

    private SingleAudioAppendMuteFrameSecondTask(UGCSingleFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFileAudioFrameProvider provider) {
        return new SingleAudioAppendMuteFrameSecondTask(provider);
    }

    @Override
    public final void run() {
        provider.DecodeOrAppendMuteFrame();
    }
}
