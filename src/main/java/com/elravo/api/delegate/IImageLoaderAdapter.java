/*
 * Downloads an image URL and reports to a listener, or decodes a path into a Bitmap.
 */
package com.elravo.api.delegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface IImageLoaderAdapter {
    void downloadImage(String imgUrl, ImageDownloadListener listener);
    Bitmap decodeImage(String path, BitmapFactory.Options options);
}
