/*
 * Blurs a bitmap cheaply by first drawing it shrunk by config.scale into an ARGB_8888 target,
 * which is reused from the caller when it has the right size. It then blurs that small target in
 * place through BlurProcessor. Only STACK_BOX_BLUR runs a blur pass. Any exception during the pass
 * returns the untouched input. The width/height overload can scale the small result to a requested
 * size.
 */
package com.elravo.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BlurUtils {
    /**
     * 模糊默认配置:
     * blur.type: STACK_BOX_BLUR
     * blur.scale: 12.0f 缩放比例
     * blur.radius: 3.0f 模糊半径
     * blur.iterations: 2 模糊迭代次数
     */
    public static final BlurConfig DEFAULT_CONFIG = buildDefaultBlurConfig();

    public enum BlurType {
        RS_GAUSSIAN_BLUR,
        STACK_BLUR,
        BOX_BLUR,
        FAST_BLUR_BOX,
        LINEAR_GAUSSIAN_BLUR,
        STACK_BOX_BLUR,
        FAST_GAUSSIAN_BLUR,
        STACK_BLUR_MT,
    }

    /**
     * Public mutable fields. DEFAULT_CONFIG is shared, so changing its fields changes every later
     * call that uses the default.
     */
    public static class BlurConfig {
        public BlurType type;
        public int iterations;
        public float radius;
        public float scale;
    }

    private static BlurConfig buildDefaultBlurConfig() {
        BlurConfig blurConfig = new BlurConfig();
        blurConfig.type = BlurType.STACK_BOX_BLUR;
        blurConfig.scale = 12.0f;
        blurConfig.radius = 3.0f;
        blurConfig.iterations = 2;
        return blurConfig;
    }

    /**
     * 对输入图像进行模糊处理。
     * 
     * @param in  输入图像
     * @param out 输出图像，可为 null，尺寸不符时会重新创建
     * @return 输出渲染后的图像，如果模糊处理失败将会返回输入图像
     */
    public static Bitmap blur(final Bitmap in, final Bitmap out) {
        return blur(in, out, DEFAULT_CONFIG);
    }

    private static Bitmap prepareBlurTarget(final Bitmap in, final Bitmap out, BlurConfig config) {
        final Rect srcRect = new Rect();
        final Rect dstRect = new Rect();
        srcRect.set(0, 0, in.getWidth(), in.getHeight());
        // The target size is the input size divided by scale and truncated. For example, 1200x800
        // at scale 12 gives 100x66, because 800/12 = 66.67.
        dstRect.set(0, 0, (int) (in.getWidth() / config.scale), (int) (in.getHeight() / config.scale));
        // If either side truncates to 0 (for example, a 10-pixel-wide input at scale 12), the
        // target falls back to the full input size, so the bitmap is never created with a zero
        // dimension.
        if (dstRect.width() == 0 || dstRect.height() == 0) {
            dstRect.set(0, 0, in.getWidth(), in.getHeight());
        }

        Bitmap _out = out;
        // The caller's bitmap is reused only when it is non-null, not recycled and exactly the
        // target size. Otherwise a new one is allocated, and the caller's bitmap is left
        // unchanged.
        if (_out == null || _out.isRecycled() || (_out.getWidth() != dstRect.width() || _out.getHeight() != dstRect.height())) {
            _out = createArgbBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        }

        if (_out != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(_out);
            Paint paint = new Paint();
            // Draws the whole source rectangle into the smaller destination rectangle, which
            // performs the downscale before blurring.
            canvas.drawBitmap(in, srcRect, dstRect, paint);
        }
        return _out;
    }

    /**
     * 对输入图像进行模糊处理。
     *
     * @param in  输入图像
     * @param out 输出图像，可为 null，尺寸不符时会重新创建
     * @param config 模糊渲染配置，为 null 时使用默认配置
     * @return 输出渲染后的图像，如果模糊处理失败将会返回输入图像
     */
    public static Bitmap blur(final Bitmap in, final Bitmap out, BlurConfig config) {
        if (config == null) {
            config = DEFAULT_CONFIG;
        }

        final Bitmap _out = prepareBlurTarget(in, out, config);
        if (_out == null) {
            return in;
        }

        try {
            switch (config.type) {
                case STACK_BOX_BLUR: {
                    // The radius is truncated to an int, so 3.0f becomes 3, and the pass runs
                    // config.iterations times over the downscaled target.
                    BlurProcessor.blur(_out, (int) config.radius, config.iterations, true);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // On failure the input is returned, not the partly processed target.
            return in;
        }

        return _out;
    }

    /**
     * Blurs with the default config; with a width and height above 0 the result is scaled to that
     * size.
     */
    public static Bitmap blur(final Bitmap in, int width, int height) {
        Bitmap blurred = blur(in, null, DEFAULT_CONFIG);
        // Resizes only when both requested sides are positive and differ from the blurred size.
        // For example, a 1200x800 input blurs to 100x66 and is scaled back to 1200x800 when that
        // size is asked for.
        if (width > 0 && height > 0 && blurred != null
                && (blurred.getWidth() != width || blurred.getHeight() != height)) {
            return Bitmap.createScaledBitmap(blurred, width, height, true);
        }
        return blurred;
    }

    /**
     * 按给定尺寸和配置创建位图。
     */
    public static Bitmap createArgbBitmap(int width, int height, Bitmap.Config inConfig) {
        return Bitmap.createBitmap(width, height, inConfig);
    }
}
