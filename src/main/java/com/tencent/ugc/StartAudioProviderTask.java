/*
 * Runnable that passes its UGCMultiFileAudioFrameProvider to the static
 * UGCMultiFileAudioFrameProvider._lambda$start$0 when run, so the start step executes on the
 * running thread.
 */
package com.tencent.ugc;

public final class StartAudioProviderTask implements Runnable {
    private final UGCMultiFileAudioFrameProvider provider;

    private StartAudioProviderTask(UGCMultiFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCMultiFileAudioFrameProvider provider) {
        return new StartAudioProviderTask(provider);
    }

    @Override
    public final void run() {
        UGCMultiFileAudioFrameProvider._lambda$start$0(provider);
    }
}
