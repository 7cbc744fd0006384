package com.elravo.api.delegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片解析回调
 */
public interface ImageDecodeListener {

    /**
     * 图片下载回调
     */
    public BitmapFactory.Options onImageDownloaded(String url, boolean success, final String msg);

    /**
     * 图片解码回调
     */
    public void onImageDecoded(String url, boolean success, Bitmap bmp);

}
