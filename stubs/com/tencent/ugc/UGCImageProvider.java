// Stand-in for the Tencent LiteAV UGC SDK (not served): turns a list of pictures into timed frames.
package com.tencent.ugc;

import android.graphics.Bitmap;

import com.tencent.liteav.videobase.frame.PixelFrame;

import java.util.ArrayList;
import java.util.List;

public class UGCImageProvider {
    final List<Bitmap> pictures = new ArrayList<>();
    final int pictureDurationMs;
    int transition;
    boolean initialized;
    boolean started;
    long position;
    PixelFrame lastFrame;

    UGCImageProvider(List<Bitmap> pictures, int pictureDurationMs) {
        if (pictures != null) {
            this.pictures.addAll(pictures);
        }
        this.pictureDurationMs = pictureDurationMs;
    }

    /** The frame at the current position (the picture shown then); moves on by one frame. */
    void decodeBitmapFrame() {
        if (!started || pictures.isEmpty() || pictureDurationMs <= 0) {
            return;
        }
        int index = (int) (position / pictureDurationMs);
        if (index >= pictures.size()) {
            started = false;
            return;
        }
        lastFrame = new PixelFrame(pictures.get(index), position);
        position += UGCMediaListSource.FRAME_MS;
    }

    static void _lambda$initialize$0(UGCImageProvider p) {
        p.initialized = true;
        p.position = 0;
    }

    static void _lambda$uninitialize$1(UGCImageProvider p) {
        p.initialized = false;
        p.started = false;
        p.lastFrame = null;
    }

    static void _lambda$start$2(UGCImageProvider p) {
        p.started = p.initialized;
    }

    static void _lambda$stop$3(UGCImageProvider p) {
        p.started = false;
    }

    static void _lambda$seekTo$4(UGCImageProvider p, long position) {
        p.position = Math.max(0, Math.min(position, (long) p.pictures.size() * p.pictureDurationMs));
    }

    /** Sets the transition and answers the length in ms of the whole picture show. */
    static Object _lambda$setPictureTransition$5(UGCImageProvider p, int transition) {
        p.transition = transition;
        return (long) p.pictures.size() * p.pictureDurationMs;
    }
}
