/*
 * Mutable holder of media display options that MediaView shares with the native ad. Only mediaView
 * is set in the constructor; the other fields keep their defaults until they are assigned.
 */
package com.elravo.api;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaViewInfo {
    @NonNull
    public ViewGroup mediaView;
    public ViewGroup.LayoutParams mediaViewLayoutParams;
    public ViewGroup.LayoutParams shakeLayoutParams;
    public boolean enableBlurBackground;
    @Nullable
    public BitmapOption blurBackgroundBitmapOption;
    public Bitmap loadingImage;
    public ImageView.ScaleType loadingImageScaleType;


    public MediaViewInfo(@NonNull ViewGroup mediaView) {
        this.mediaView = mediaView;
    }
}
