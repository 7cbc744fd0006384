/*
 * Packages a stop request for one UGCMultiFileAudioFrameProvider as a Runnable. Run passes the
 * provider to UGCMultiFileAudioFrameProvider._lambda$stop$1 and does nothing else.
 */
package com.tencent.ugc;

public final class MultiFileAudioStopTask implements Runnable {
    private final UGCMultiFileAudioFrameProvider provider;

    private MultiFileAudioStopTask(UGCMultiFileAudioFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCMultiFileAudioFrameProvider provider) {
        return new MultiFileAudioStopTask(provider);
    }

    @Override
    public final void run() {
        UGCMultiFileAudioFrameProvider._lambda$stop$1(provider);
    }
}
