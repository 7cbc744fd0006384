/*
 * Base ImageDecodeListener for callers that need only the decoded bitmap, with the download
 * callback stubbed out.
 */
package com.elravo.api.delegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 不需要下载结果回调时使用，onImageDownloaded 默认返回 null
 */
public abstract class SimpleImageDecodeListener implements ImageDecodeListener {

    @Override
    public BitmapFactory.Options onImageDownloaded(String url, boolean success, String msg) {
        // Returns no decode options, whatever the download result.
        return null;
    }

    public abstract void onImageDecoded(String url, boolean success, Bitmap bmp);
}
