/*
 * Bridge through which SDK code reaches host-side services. It runs tasks on a worker or the main
 * thread, downloads and decodes images, reads config values, inflates layouts, opens web pages and
 * builds image views.
 */
package com.elravo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;

/***
 *   Sdk 内部部分方法与外部sdk建立的"隧道"
 * */
public interface ISdkBridge {

    void execute(Runnable r);

    void postMain(Runnable r);

    void postMainDelay(Runnable r, long delay);

    void removeRunnable(Runnable r);

    void downloadImage(String url, ImageDownloadListener listener);

    /**
     * 异步解码网络图片
     *
     * @param url      图片url
     * @param listener 解码结果监听器
     */
    void decodeNetImage(String url, ImageDecodeListener listener);

    /**
     * Decodes synchronously and returns the bitmap, unlike decodeNetImage, which reports through a
     * listener.
     */
    Bitmap decodeLocalImage(String path, BitmapFactory.Options options);

    Context getContext();

    GlobalConfig getSdkGlobalConfig();

    /**
     * Annotated never to return null, so callers can use the result without a null check.
     */
    @NonNull
    String getSdkConfigFromBridge(@NonNull String ruleName, @NonNull String key, @NonNull String defaultValue);

    LayoutInflater openLayoutInflater(Context context);

    void openWebPage(@NonNull Context context, @NonNull String url, @NonNull String layoutStyle, @Nullable String callback);

    ImageView createAutoFitImageView(Context context, Image image);
}
