// Stand-in for the Tencent LiteAV video SDK (not served): one decoded video frame (kept as a bitmap here).
package com.tencent.liteav.videobase.frame;

import android.graphics.Bitmap;

public class PixelFrame {
    private final Bitmap bitmap;
    private final long timestamp;

    public PixelFrame(Bitmap bitmap, long timestamp) {
        this.bitmap = bitmap;
        this.timestamp = timestamp;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
