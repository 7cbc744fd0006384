// Stand-in for the Tencent LiteAV video SDK (not served): one encoded video frame.
package com.tencent.liteav.videobase.common;

import java.nio.ByteBuffer;

public class EncodedVideoFrame {
    public ByteBuffer data;
    public long pts;
    public boolean isIDRFrame;

    public EncodedVideoFrame(ByteBuffer data, long pts, boolean isIDRFrame) {
        this.data = data;
        this.pts = pts;
        this.isIDRFrame = isIDRFrame;
    }
}
