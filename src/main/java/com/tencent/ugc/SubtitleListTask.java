package com.tencent.ugc;

import java.util.List;

/**
 * Stores a TXVideoEditer and a raw List of subtitles, and run forwards them to
 * TXVideoEditer._lambda$setSubtitleList$19; because the list is kept by reference, its contents at
 * run time are what get passed.
 */
public final class SubtitleListTask implements Runnable {
    private final TXVideoEditer editer;
    private final List subtitles;

    private SubtitleListTask(TXVideoEditer editer, List subtitles) {
        this.editer = editer;
        this.subtitles = subtitles;
    }

    public static Runnable create(TXVideoEditer editer, List subtitles) {
        return new SubtitleListTask(editer, subtitles);
    }

    @Override
    public final void run() {
        TXVideoEditer._lambda$setSubtitleList$19(this.editer, this.subtitles);
    }
}
