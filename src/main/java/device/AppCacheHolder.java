package device;

import android.graphics.drawable.GradientDrawable;

/** Backgrounds made from the colours a screen asks for. */
public final class AppCacheHolder {

    private AppCacheHolder() {
    }

    /** A top-to-bottom gradient through the colours, in order. */
    public static GradientDrawable createGradient(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
