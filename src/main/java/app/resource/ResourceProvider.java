/*
 * Abstract base for loading typefaces and bitmaps by asset path or URL and for checking key
 * availability; subclasses override the methods they support.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * 资源加载基类，默认实现均返回空结果。
 */
public abstract class ResourceProvider {

    public Typeface loadTypeface(String fontAssetPath, int style, String fallback) {
        return null;
    }

    public Bitmap loadBitmap(String assetPathOrUrl) {
        return null;
    }

    public boolean isAvailable(String key) {
        return false;
    }
}
