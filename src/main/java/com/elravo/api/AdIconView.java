/*
 * A FrameLayout that hosts a native ad's icon: setNativeAd stores the ad and registers this view
 * with it through setIconView, and destroy hands the view back through destroyIconView.
 */
package com.elravo.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class AdIconView extends FrameLayout {

    private NativeAd mNativeAd;

    public AdIconView(Context context) {
        this(context, null);
    }

    public AdIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calling this before setNativeAd throws a NullPointerException, since mNativeAd is still
     * null.
     */
    public void destroy() {
        mNativeAd.destroyIconView(this);
    }

    public void setNativeAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
        mNativeAd.setIconView(this);
    }
}
