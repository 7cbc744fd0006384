package com.tencent.ugc;

/**
 * Calls getNextEncodeVideoFrameInternal directly on the captured VideoDemuxerFFmpeg each time it
 * runs, with no static helper in between and no other state.
 */
public final class ReadNextEncodeFrameTask implements Runnable {
    private final VideoDemuxerFFmpeg demuxer;

    private ReadNextEncodeFrameTask(VideoDemuxerFFmpeg demuxer) {
        this.demuxer = demuxer;
    }

    public static Runnable create(VideoDemuxerFFmpeg demuxer) {
        return new ReadNextEncodeFrameTask(demuxer);
    }

    @Override
    public final void run() {
        this.demuxer.getNextEncodeVideoFrameInternal();
    }
}
