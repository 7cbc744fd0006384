package com.tencent.ugc;

/**
 * Runnable around one VideoDemuxerFFmpeg whose run calls that demuxer's
 * getNextEncodeVideoFrameInternal; it behaves the same as ReadNextEncodeFrameTask.
 */
public final class ReadNextFrameTask implements Runnable {
    private final VideoDemuxerFFmpeg demuxer;

    private ReadNextFrameTask(VideoDemuxerFFmpeg demuxer) {
        this.demuxer = demuxer;
    }

    public static Runnable create(VideoDemuxerFFmpeg demuxer) {
        return new ReadNextFrameTask(demuxer);
    }

    @Override
    public final void run() {
        this.demuxer.getNextEncodeVideoFrameInternal();
    }
}
