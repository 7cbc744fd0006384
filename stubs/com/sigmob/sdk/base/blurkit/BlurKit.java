// Stand-in for the Sigmob (WindAd) SDK: BlurKit, which blurs a view's picture (the stand-in scales it down and back up).
package com.sigmob.sdk.base.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BlurKit {
    private static final BlurKit INSTANCE = new BlurKit();

    public static void init(Context context) {
    }

    public static BlurKit getInstance() {
        return INSTANCE;
    }

    public Bitmap blur(View view, int radius) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(full));
        int factor = Math.max(radius, 1);
        Bitmap small = Bitmap.createScaledBitmap(full, Math.max(width / factor, 1), Math.max(height / factor, 1), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
