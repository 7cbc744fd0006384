/*
 * Image layout for native ads. Callers set bitmap options and a default image with its scale type,
 * render at an aspect ratio and a width and height, and destroy it when done.
 */
package com.elravo.api;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface INativeAdImageLayout {
    void render(double aspectRatio, int width, int height);
    void setBitmapOption(@Nullable BitmapOption bitmapOption);
    void setDefaultImage(@Nullable Bitmap bitmap, ImageView.ScaleType scaleType);
    void destroy();
}
