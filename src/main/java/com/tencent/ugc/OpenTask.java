package com.tencent.ugc;

/**
 * Holds a VideoDemuxerFFmpeg and a path string, and run calls VideoDemuxerFFmpeg._lambda$open$0
 * with them; the path is passed exactly as given, null included.
 */
public final class OpenTask implements Runnable {
    private final VideoDemuxerFFmpeg demuxer;
    private final String path;

    private OpenTask(VideoDemuxerFFmpeg demuxer, String path) {
        this.demuxer = demuxer;
        this.path = path;
    }

    public static Runnable create(VideoDemuxerFFmpeg demuxer, String path) {
        return new OpenTask(demuxer, path);
    }

    @Override
    public final void run() {
        VideoDemuxerFFmpeg._lambda$open$0(this.demuxer, this.path);
    }
}
