/*
 * Turns a decode failure for one UGCSingleFilePixelFrameProvider into a Runnable. Run passes the
 * provider to UGCSingleFilePixelFrameProvider._lambda$onDecodeFailed$5 and nothing more.
 */
package com.tencent.ugc;

public final class SingleFilePixelDecodeFailedTask implements Runnable {
    private final UGCSingleFilePixelFrameProvider provider;

    private SingleFilePixelDecodeFailedTask(UGCSingleFilePixelFrameProvider provider) {
        this.provider = provider;
    }

    public static Runnable create(UGCSingleFilePixelFrameProvider provider) {
        return new SingleFilePixelDecodeFailedTask(provider);
    }

    @Override
    public final void run() {
        UGCSingleFilePixelFrameProvider._lambda$onDecodeFailed$5(provider);
    }
}
