package com.elravo.sdk.util;

import android.graphics.Bitmap;

/**
 * Box blur of a mutable bitmap: each pass averages every pixel with its neighbours within the
 * radius, first along rows, then along columns; more passes come closer to a gaussian blur.
 */
public class BlurProcessor {

    /** Blurs bitmap (which must be mutable) in place; a radius below 1 leaves it as it is. */
    public static void blur(Bitmap bitmap, int radius, int iterations, boolean alpha) {
        if (bitmap == null || radius < 1 || !bitmap.isMutable()) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < Math.max(1, iterations); pass++) {
            boxPass(pixels, tmp, w, h, radius, true, alpha);
            boxPass(tmp, pixels, w, h, radius, false, alpha);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal, boolean alpha) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0;
                int red = 0;
                int green = 0;
                int blue = 0;
                int count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    green += (p >> 8) & 0xFF;
                    blue += p & 0xFF;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                int keepAlpha = in[index] >>> 24;
                int outAlpha = alpha ? a / count : keepAlpha;
                out[index] = (outAlpha << 24) | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
            }
        }
    }
}
