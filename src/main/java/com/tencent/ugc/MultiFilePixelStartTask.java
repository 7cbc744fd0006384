/*
 * Packages a start request for one UGCMultiFilePixelFrameProvider as a Runnable. Run passes the
 * provider to UGCMultiFilePixelFrameProvider._lambda$start$0 and nothing more.
 */
package com.tencent.ugc;

public final class MultiFilePixelStartTask implements Runnable {
    private final UGCMultiFilePixelFrameProvider provider;

    private MultiFilePixelStartTask(UGCMultiFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCMultiFilePixelFrameProvider provider) {
        return new MultiFilePixelStartTask(provider);
    }

    @Override
    public final void run() {
        UGCMultiFilePixelFrameProvider._lambda$start$0(provider);
    }
}
