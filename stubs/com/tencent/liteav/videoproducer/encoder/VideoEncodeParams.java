// Stand-in for the Tencent LiteAV video SDK (not served): encoder settings.
package com.tencent.liteav.videoproducer.encoder;

public class VideoEncodeParams {
    public int width;
    public int height;
    public int fps;
    public int bitrate;
}
