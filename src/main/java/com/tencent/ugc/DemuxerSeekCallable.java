package com.tencent.ugc;

import java.util.concurrent.Callable;

/**
 * Callable whose call passes the captured VideoDemuxerFFmpeg and position to
 * VideoDemuxerFFmpeg._lambda$seek$2 and returns that result as a plain Object, so callers must
 * cast it.
 */
public final class DemuxerSeekCallable implements Callable {
    private final VideoDemuxerFFmpeg demuxer;
    private final long position;

    private DemuxerSeekCallable(VideoDemuxerFFmpeg demuxer, long position) {
        this.demuxer = demuxer;
        this.position = position;
    }

    public static Callable create(VideoDemuxerFFmpeg demuxer, long position) {
        return new DemuxerSeekCallable(demuxer, position);
    }

    @Override
    public final Object call() throws Exception {
        return VideoDemuxerFFmpeg._lambda$seek$2(this.demuxer, this.position);
    }
}
