package com.tencent.ugc;

/**
 * Each run calls getNextEncodeVideoFrameInternal on the captured demuxer; the body matches
 * DemuxerReadNextVideoFrameTask's, so the two have the same effect.
 */
public final class PrefetchNextFrameTask implements Runnable {
    private final VideoDemuxerFFmpeg demuxer;

    private PrefetchNextFrameTask(VideoDemuxerFFmpeg demuxer) {
        this.demuxer = demuxer;
    }

    public static Runnable create(VideoDemuxerFFmpeg demuxer) {
        return new PrefetchNextFrameTask(demuxer);
    }

    @Override
    public final void run() {
        this.demuxer.getNextEncodeVideoFrameInternal();
    }
}
