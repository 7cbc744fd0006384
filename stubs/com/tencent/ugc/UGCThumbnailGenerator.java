// Stand-in for the Tencent LiteAV UGC SDK (not served): thumbnails of a list of videos, read through
// android.media (MediaProbe).
package com.tencent.ugc;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class UGCThumbnailGenerator {
    public static class UGCThumbnailGenerateParams {
        public int count;
        public int width;
        public int height;
        public boolean fast;
    }

    final List<String> sources = new ArrayList<>();
    long rangeStart;
    long rangeEnd;
    UGCThumbnailGenerateParams params;
    TXVideoEditer.TXThumbnailListener listener;
    int next;
    boolean running;
    boolean released;

    UGCThumbnailGenerator() {
    }

    static void _lambda$setVideoSourceList$1(UGCThumbnailGenerator g, List sources) {
        g.sources.clear();
        if (sources != null) {
            for (Object s : sources) {
                g.sources.add(String.valueOf(s));
            }
        }
    }

    static void _lambda$setVideoSourceRange$2(UGCThumbnailGenerator g, long start, long end) {
        g.rangeStart = start;
        g.rangeEnd = end;
    }

    /** Delivers params.count thumbnails spread evenly over the range (all of the videos when no range). */
    static void _lambda$start$3(UGCThumbnailGenerator g, UGCThumbnailGenerateParams params,
                                TXVideoEditer.TXThumbnailListener listener) {
        g.params = params;
        g.listener = listener;
        g.next = 0;
        g.running = params != null && params.count > 0 && listener != null;
        while (g.running) {
            g.getNextThumbnail();
        }
    }

    static void _lambda$stop$4(UGCThumbnailGenerator g) {
        g.running = false;
    }

    static void _lambda$uninitialize$0(UGCThumbnailGenerator g) {
        g.running = false;
        g.released = true;
        g.listener = null;
        g.sources.clear();
    }

    void getNextThumbnail() {
        if (!running || listener == null || params == null || next >= params.count) {
            running = false;
            return;
        }
        long total = 0;
        long[] lengths = new long[sources.size()];
        for (int i = 0; i < lengths.length; i++) {
            lengths[i] = MediaProbe.durationMs(sources.get(i));
            total += lengths[i];
        }
        long start = rangeEnd > rangeStart ? rangeStart : 0;
        long end = rangeEnd > rangeStart ? Math.min(rangeEnd, total > 0 ? total : rangeEnd) : total;
        long time = start + (Math.max(0, end - start) * next) / params.count;
        String source = sources.isEmpty() ? null : sources.get(sources.size() - 1);
        long local = time;
        for (int i = 0; i < lengths.length; i++) {
            if (local < lengths[i]) {
                source = sources.get(i);
                break;
            }
            if (i < lengths.length - 1) {
                local -= lengths[i];
            }
        }
        Bitmap bitmap = MediaProbe.frameAt(source, local, params.width, params.height);
        int index = next++;
        if (next >= params.count) {
            running = false;
        }
        listener.onThumbnail(index, time, bitmap);
    }
}
