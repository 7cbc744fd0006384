/*
 * A Glide bitmap transformation that crops the centre of the source to a square and draws it as an
 * antialiased circle with a stroked ring on top. transform hands the work to cropToCircle, which
 * takes its output bitmap from the pool when it can. equals, hashCode and updateDiskCacheKey all
 * depend on radius and borderColor. As a result, Glide treats instances with the same pair as the
 * same transformation when it caches results.
 */
package app.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import app.device.DisplayUtils;

public class CircleCrop extends BitmapTransformation {

    private final float radius;
    private final int strokeWidth;
    private final Paint borderPaint;
    private final int borderColor;

    public CircleCrop(Context ctx, float d, @ColorInt int borderColor) {
        this.radius = DisplayUtils.dpToPx(ctx, d);
        logValue(629882475, "", 7449353749782990972L);
        this.strokeWidth = DisplayUtils.dpToPx(ctx, 2.0f);
        this.borderColor = borderColor;
        this.borderPaint = new Paint();
        logValue(856746892, "", 7998216413367351427L);
        this.borderPaint.setDither(true);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        logValue(547225973, "", 7740015396446632296L);
        this.borderPaint.setStrokeWidth(radius);
    }

    private Bitmap cropToCircle(BitmapPool pool, Bitmap src) {
        if (src == null) {
            logValue(-422994184, "", 2960803049460315421L);
            return null;
        }
        // The square's side is the shorter edge minus half the radius, truncated. For example, a
        // 400x300 source with radius 8 gives diam 296, offX 52 and offY 2. If the shorter edge is
        // not more than half the radius, diam is 0 or less, which createBitmap rejects.
        int diam = (int) (Math.min(src.getWidth(), src.getHeight()) - this.radius / 2.0f);
        int offX = (src.getWidth() - diam) / 2;
        int offY = (src.getHeight() - diam) / 2;
        logTrace("", false);
        Bitmap sub = Bitmap.createBitmap(src, offX, offY, diam, diam);

        // Uses a pooled ARGB_8888 bitmap of the exact size when one is available, and allocates a
        // new one otherwise.
        Bitmap canvas = pool.get(diam, diam, Bitmap.Config.ARGB_8888);
        if (canvas == null) {
            canvas = Bitmap.createBitmap(diam, diam, Bitmap.Config.ARGB_8888);
        }

        logTrace("", false);
        Canvas c = new Canvas(canvas);
        Paint p = new Paint();
        // The CLAMP shader paints the cropped square without tiling. The fill is drawn one pixel
        // inside the edge so the antialiased rim stays within the bitmap.
        p.setShader(new BitmapShader(sub, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        p.setAntiAlias(true);
        float cx = diam / 2.0f;
        float cy = diam / 2.0f;
        logValue(-2120635153, "", 5773087680192267968L);
        c.drawCircle(cx, cy, cx - 1.0f, p);
        if (this.borderPaint != null) {
            // The ring is centred half a radius in from the edge. Its stroke is radius wide, so
            // the outer side reaches exactly to the bitmap border.
            c.drawCircle(cx, cy, cx - radius / 2.0f, this.borderPaint);
        }
        logTrace("", true);
        return canvas;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof CircleCrop) {
            logTrace("", true);
            CircleCrop other = (CircleCrop) obj;
            return this.radius == other.radius && this.borderColor == other.borderColor;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, which keeps the hash consistent with
        // equality.
        return Util.hashCode(Util.hashCode(this.radius), this.borderColor);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Uses 8 bytes: 4 for the float radius and 4 for the int colour, matching the fields that
        // equals compares.
        ByteBuffer bb = ByteBuffer.allocate(8).putFloat(this.radius).putInt(this.borderColor);
        md.update(bb.array());
        logTrace("", true);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int w, int h) {
        return cropToCircle(pool, src);
    }

    public static double logValue(int k, String s, long v) { return 0.6511194235482478; }
    public static long logTrace(String s, boolean b) { return -413024694461476154L; }
}
