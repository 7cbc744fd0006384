// Stand-in for the vivo ad SDK's template engine (the image jobs of its context): load a view's image through the file cache, preload
// one, and blur one (scaled down by the blur level and radius, then back up).
package ad.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executors;

import ad.base.AdViewBase;
import app.file.FileCache;
import app.image.blur.BlurCallback;

public class ImageProcessor {

    /** The image at the URL, decoded for a view of this size; onFail when it can't be had. */
    public void load(boolean preload, String url, AdViewBase view, int width, int height, BlurCallback callback) {
        FileCache cache = FileCache.getInstance();
        cache.load(url, cache.resolveSize(url, width, height), (loadedUrl, bitmap) -> {
            if (bitmap != null) {
                callback.onResult(bitmap);
            } else {
                callback.onFail();
            }
        });
    }

    /** Fetches the URL's file into the cache in the background. */
    public void preload(String url, AdViewBase view) {
        Executors.newSingleThreadExecutor().execute(() -> FileCache.getInstance().fetch(url));
    }

    /** A blurred copy of the bitmap: the larger level times radius, the coarser. */
    public void blur(Bitmap bitmap, AdViewBase view, float radius, int level, BlurCallback callback) {
        if (bitmap == null || bitmap.isRecycled()) {
            callback.onFail();
            return;
        }
        int factor = Math.max(2, Math.round(level * radius));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / factor), Math.max(1, height / factor), true);
        callback.onResult(Bitmap.createScaledBitmap(small, width, height, true));
    }
}
