// Stand-in for the Sigmob (WindAd) SDK: GifImageView. The stand-in shows the first frame of GIF bytes (it does not animate).
package com.sigmob.sdk.base.views.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    private boolean playing;

    public GifImageView(Context context) {
        super(context);
    }

    public void setBytes(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        Bitmap first = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (first != null) {
            setImageBitmap(first);
        }
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}
