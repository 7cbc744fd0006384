/*
 * Packages a stop request for one UGCMultiFilePixelFrameProvider as a Runnable. Run passes the
 * provider to UGCMultiFilePixelFrameProvider._lambda$stop$1 and nothing more.
 */
package com.tencent.ugc;

public final class MultiFilePixelStopTask implements Runnable {
    private final UGCMultiFilePixelFrameProvider provider;

    private MultiFilePixelStopTask(UGCMultiFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCMultiFilePixelFrameProvider provider) {
        return new MultiFilePixelStopTask(provider);
    }

    @Override
    public final void run() {
        UGCMultiFilePixelFrameProvider._lambda$stop$1(provider);
    }
}
