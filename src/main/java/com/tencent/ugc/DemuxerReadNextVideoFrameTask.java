package com.tencent.ugc;

/**
 * Calls getNextEncodeVideoFrameInternal on the captured VideoDemuxerFFmpeg each time it runs;
 * PrefetchNextFrameTask, ReadNextEncodeFrameTask and ReadNextFrameTask have the same body.
 */
public final class DemuxerReadNextVideoFrameTask implements Runnable {
    private final VideoDemuxerFFmpeg demuxer;

    private DemuxerReadNextVideoFrameTask(VideoDemuxerFFmpeg demuxer) {
        this.demuxer = demuxer;
    }

    public static Runnable create(VideoDemuxerFFmpeg demuxer) {
        return new DemuxerReadNextVideoFrameTask(demuxer);
    }

    @Override
    public final void run() {
        this.demuxer.getNextEncodeVideoFrameInternal();
    }
}
