package com.tencent.ugc;

/**
 * Holds a TXVideoEditer and a path string and calls TXVideoEditer._lambda$setVideoPath$2 with them
 * when run; the path is forwarded exactly as given, null included.
 */
public final class VideoPathTask implements Runnable {
    private final TXVideoEditer editer;
    private final String path;

    private VideoPathTask(TXVideoEditer editer, String path) {
        this.editer = editer;
        this.path = path;
    }

    public static Runnable create(TXVideoEditer editer, String path) {
        return new VideoPathTask(editer, path);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setVideoPath$2(this.editer, this.path);
    }
}
