/*
 * Image view that asks the SDK bridge to download and decode a network image by its URL, then
 * shows the decoded bitmap.
 */
package com.elravo.sdk.business.render.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.common.Image;
import com.elravo.sdk.business.render.SdkBridgeHolder;

@SuppressLint({"AppCompatCustomView", "ViewConstructor"})
public class SdkBusinessWidgetImageView extends ImageView {

    public SdkBusinessWidgetImageView(Context context) {
        super(context);
    }


    public SdkBusinessWidgetImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkBusinessWidgetImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Nothing is cleared first, so the previous image stays visible until a new bitmap arrives,
    // and a failed load leaves it in place.
    public void loadImage(@NonNull Image image) {
        SdkBridgeHolder.getBridge().decodeNetImage(
                image.getUrl(),
                new ImageDecodeListener() {
                    @Override
                    public BitmapFactory.Options onImageDownloaded(String url, boolean isSuccess, String cacheDir) {
                        return null;
                    }

                    @Override
                    public void onImageDecoded(String url, boolean isSuccess, Bitmap bmp) {
                        // Failed decodes, null bitmaps and recycled bitmaps are ignored, since
                        // drawing a recycled bitmap throws.
                        if (isSuccess && bmp != null && !bmp.isRecycled()) {
                            setImageBitmap(bmp);
                        }
                    }
                });
    }

}
