package com.tencent.ugc;

/**
 * Behaves identically to ReadNextFrameTask and ReadNextEncodeFrameTask; only the class differs.
 */
public final class ReadNextVideoFrameTask2 implements Runnable {
    private final VideoDemuxerFFmpeg demuxer;

    private ReadNextVideoFrameTask2(VideoDemuxerFFmpeg demuxer) {
        this.demuxer = demuxer;
    }

    public static Runnable create(VideoDemuxerFFmpeg demuxer) {
        return new ReadNextVideoFrameTask2(demuxer);
    }

    @Override
    public final void run() {
        this.demuxer.getNextEncodeVideoFrameInternal();
    }
}
