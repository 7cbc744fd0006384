/*
 * Extends the native asset contract for simple ads: a GIF flag, click, landing, image and scheme
 * URLs, rendering into a container, and reporting of clicks and shows. Scheme results can arrive
 * later through INativeSimpleAdSchemaCallback.
 */
package com.elravo.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IAdInteractionListener;
import com.elravo.api.IGlideLoader;

public interface INativeSimpleAdAssets extends INativeAssets {

    public boolean isGifAd();

    /**
     * 点击图片时返回
     */
    public String getClickUrl();

    /**
     * 获取跳转url
     */
    public String getLandingPageUrl();

    /**
     * 获取图片地址
     */
    public String getImageUrl();

    public String getSchema();

    @Nullable
    String getSchemeAdUrl();

    INativeSimpleAdSchemaCallback getSchemaCallback();

    public String getImagePath(@NonNull Context context);

    /**
     * The image loader may be null. NativeSimpleAd passes in whatever loader it was built with.
     */
    public boolean showAd(ViewGroup container, boolean clickable, int touchableSpaceDp, IAdInteractionListener adInteractionListener, @Nullable IGlideLoader iGlideLoader);

    void statsAdClick(@NonNull Runnable statsClickRunnable);

    void statsAdShow();

    String getSubBnText();

    /**
     * 如果有值用这个当market url发起下载
     */
    @Nullable
    String getMarketDirectUrl();

}
