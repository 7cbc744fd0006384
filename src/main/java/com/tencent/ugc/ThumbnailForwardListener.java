/*
 * Acts as a TXThumbnailListener that relays each thumbnail to a static helper together with three
 * captured objects: another listener, a raw List and a UGCThumbnailGenerator. Each onThumbnail
 * call hands those three, plus the index, timestamp and bitmap, to _lambda$doGetThumbnail$52, so
 * one instance wraps a downstream listener along with extra state. The List is held by reference,
 * so the helper works on the caller's own list.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;

import java.util.List;

public final class ThumbnailForwardListener implements TXVideoEditer.TXThumbnailListener {
    private final TXVideoEditer.TXThumbnailListener listener;
    private final List                              list;
    private final UGCThumbnailGenerator             generator;

    private ThumbnailForwardListener(TXVideoEditer.TXThumbnailListener listener,
                                     List list, UGCThumbnailGenerator generator) {
        this.listener = listener;
        this.list = list;
        this.generator = generator;
    }

    public static TXVideoEditer.TXThumbnailListener create(TXVideoEditer.TXThumbnailListener listener,
                                                           List list, UGCThumbnailGenerator generator) {
        return new ThumbnailForwardListener(listener, list, generator);
    }

    @Override
    public final void onThumbnail(int index, long timestamp, Bitmap bitmap) {
        TXVideoEditer._lambda$doGetThumbnail$52(listener, list, generator, index, timestamp, bitmap);
    }
}
