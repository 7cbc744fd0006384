package com.elravo.api.delegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * After the download, the returned BitmapFactory.Options serve the decode step, and onImageFinish
 * then delivers the bitmap.
 */
public interface ImageBitmapListener {
    /**
     * 下载图片返回
     *
     * @param url 图片地址
     * @param success 是否成功
     * @param msg 下载结果信息
     */
    public BitmapFactory.Options onImageDownloaded(String url, boolean success, final String msg);

    /**
     * bitmap加载回来回调
     * @param url 图片地址
     * @param success 是否成功
     * @param bmp 加载得到的bitmap
     */
    public void onImageFinish(String url, boolean success, Bitmap bmp);

}
