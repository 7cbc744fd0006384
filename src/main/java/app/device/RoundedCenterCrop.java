/*
 * Glide bitmap transformation that center-crops an image to the requested size and then redraws it
 * with rounded corners. The radius is converted through dip2px once, at construction. transform
 * runs the parent crop first, and roundBitmap then paints the cropped bitmap through a shader into
 * an ARGB_8888 bitmap, taken from the pool or newly created. The disk cache key and the hash both
 * come from the class name plus the rounded radius, and equals compares the converted radius, so
 * Glide keeps results for different radii apart.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCenterCrop extends CenterCrop {

    private final float radius;

    public RoundedCenterCrop(Context context) {
        // Passes 10 as the radius, which the other constructor converts with dip2px.
        this(context, 10);
        stubLongParams(-476302407234183461L, "", "", 0.3506586f);
    }

    public RoundedCenterCrop(Context context, int radius) {
        RoundedCenterCrop.stubLogString("");
        // Held as the converted float; equals compares this exact value, while the cache key only
        // uses it rounded.
        this.radius = QfqDensityUtil.dip2px(context, radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        RoundedCenterCrop.stubLongParams(-1377205401334227470L, "", "", 0.4176234f);
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Glide keys cached transformed bitmaps by these bytes, so two radii that round to the
        // same integer share disk cache entries.
        messageDigest.update(getCacheKey().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCenterCrop && ((RoundedCenterCrop) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Uses the same key as the disk cache, so instances that equals treats as equal also
        // produce equal hashes.
        return getCacheKey().hashCode();
    }

    private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        RoundedCenterCrop.stubLongParams(3471541885497059913L, "", "", 0.31306702f);
        // The result keeps the cropped size, not the original image's size.
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        RoundedCenterCrop.stubLogString("");
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With CLAMP the shader maps each bitmap pixel to the same coordinate on the canvas, so
        // the rounded rectangle below reproduces the image and leaves its four corners unpainted.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RoundedCenterCrop.stubIntLong(-6837793764786405073L);
        RectF f = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(f, radius, radius, paint);
        return result;
    }

    public static String stubLogString(String label) {
        return "";
    }

    public static int stubIntLong(long value) {
        return -392294156;
    }

    public static long stubLongParams(long a, String b, String c, float d) {
        return 8999309496916433001L;
    }

    public String getCacheKey() {
        // Example: a converted radius of 20.4 gives the class name followed by "20".
        return getClass().getName() + Math.round(radius);
    }
}
