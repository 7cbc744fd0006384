package com.tencent.ugc;

/**
 * Runnable whose run calls VideoDemuxerFFmpeg._lambda$close$1 on the demuxer captured by create;
 * it carries no other state.
 */
public final class CloseTask implements Runnable {
    private final VideoDemuxerFFmpeg demuxer;

    private CloseTask(VideoDemuxerFFmpeg demuxer) {
        this.demuxer = demuxer;
    }

    public static Runnable create(VideoDemuxerFFmpeg demuxer) {
        return new CloseTask(demuxer);
    }

    @Override
    public final void run() {
        VideoDemuxerFFmpeg._lambda$close$1(this.demuxer);
    }
}
