// Stand-in for the Tencent LiteAV UGC SDK (not served): one block of audio samples.
package com.tencent.ugc;

import java.nio.ByteBuffer;

public class AudioFrame {
    public ByteBuffer data;
    public long timestamp;

    public AudioFrame(ByteBuffer data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
}
