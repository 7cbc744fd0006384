/*
 * Holds an ad image taken from an ImageInfo, with its URI, width, height and width-to-height ratio
 * all fixed in the constructor. Code() gives a drawable only when the image is not hidden. It
 * prefers one cached through Code(Drawable), and otherwise builds a new aa from the ImageInfo,
 * tagged with the string set by Code(String). The tag must therefore be set before Code() for the
 * new drawable to carry it.
 */
package com.huawei.hms.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

import java.lang.ref.WeakReference;

public class af extends k {
    private static final String TAG = "af";
    private double aspectRatio;
    private WeakReference<Drawable> cachedDrawable;
    private int height;
    private ImageInfo imageInfo;
    private Uri imageUri;
    private int width;
    private String tag;
    private boolean hidden;

    public af() {
    }

    public af(ImageInfo imageInfo, boolean hidden) {
        this.imageInfo = imageInfo;
        this.hidden = hidden;
        if (imageInfo != null) {
            if (!TextUtils.isEmpty(imageInfo.getUrl())) {
                this.imageUri = Uri.parse(imageInfo.getUrl());
            }
            this.width = imageInfo.getWidth();
            this.height = imageInfo.getHeight();
            // The ratio stays 0 unless the height is positive; for example, 1200 by 600 gives
            // 1200.0 / 600 = 2.0.
            if (this.height > 0) {
                this.aspectRatio = 1.0d * this.width / this.height;
            }
        }
    }

    @Override
    public double I() {
        return this.aspectRatio;
    }

    @Override
    public int B() {
        return this.height;
    }

    @Override
    public Uri V() {
        return this.imageUri;
    }

    @Override
    public int Z() {
        return this.width;
    }

    @Override
    public Drawable Code() {
        if (!this.hidden) {
            // The cache is only a weak reference, so a drawable may be reclaimed, and a later call
            // then builds a fresh aa.
            Drawable drawable = this.cachedDrawable != null ? this.cachedDrawable.get() : null;
            if (drawable != null) {
                return drawable;
            }
            aa imageDrawable = new aa(this.imageInfo);
            imageDrawable.Code(this.tag);
            return imageDrawable;
        }
        return null;
    }

    public void Code(Drawable mediaDrawable) {
        this.cachedDrawable = new WeakReference<>(mediaDrawable);
    }

    public void Code(String id) {
        this.tag = id;
    }
}
