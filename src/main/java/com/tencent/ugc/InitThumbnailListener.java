/*
 * Adapts the TXThumbnailListener callback into a call on one TXVideoEditer. Each onThumbnail
 * delivery is forwarded, with its index, timestamp and bitmap, to _lambda$new$1 together with the
 * captured editor.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;

public final class InitThumbnailListener implements TXVideoEditer.TXThumbnailListener {
    private final TXVideoEditer     editor;

    private InitThumbnailListener(TXVideoEditer editor) {
        this.editor = editor;
    }

    public static TXVideoEditer.TXThumbnailListener create(TXVideoEditer editor) {
        return new InitThumbnailListener(editor);
    }

    @Override
    public final void onThumbnail(int index, long timestamp, Bitmap bitmap) {
        TXVideoEditer._lambda$new$1(editor, index, timestamp, bitmap);
    }
}
