/*
 * Holds a UGCSingleFileAudioFrameProvider and a position, and on run forwards both to
 * UGCSingleFileAudioFrameProvider._lambda$seekTo$2.
 */
package com.tencent.ugc;

public final class SingleAudioSeekTask implements Runnable {
    private final UGCSingleFileAudioFrameProvider provider;
    /**
     * Final, so the seek target is the value given to create, even if other seeks were requested
     * since.
     */
    private final long position;

    private SingleAudioSeekTask(UGCSingleFileAudioFrameProvider provider, long position) {
        this.provider = provider;
        this.position = position;
    }

    public static Runnable create(UGCSingleFileAudioFrameProvider provider, long position) {
        return new SingleAudioSeekTask(provider, position);
    }

    @Override
    public final void run() {
        UGCSingleFileAudioFrameProvider._lambda$seekTo$2(provider, position);
    }
}
