/*
 * Holds a UGCMultiFileAudioFrameProvider and a seek position, and on run forwards both to
 * UGCMultiFileAudioFrameProvider._lambda$seekTo$2.
 */
package com.tencent.ugc;

public final class MultiFileAudioSeekTask implements Runnable {
    private final UGCMultiFileAudioFrameProvider provider;
    /**
     * Final, so the task seeks to the position given at create time, however late it runs.
     */
    private final long position;

    private MultiFileAudioSeekTask(UGCMultiFileAudioFrameProvider provider, long position) {
        this.provider = provider;
        this.position = position;
    }

    public static Runnable create(UGCMultiFileAudioFrameProvider provider, long position) {
        return new MultiFileAudioSeekTask(provider, position);
    }

    @Override
    public final void run() {
        UGCMultiFileAudioFrameProvider._lambda$seekTo$2(provider, position);
    }
}
