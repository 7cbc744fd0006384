package com.elravo.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.elravo.sdk.business.render.ResourceHelper;

/**
 * The SDK's resources by name (layouts, ids, drawables, strings, styles, colors in the app's
 * package), through ResourceHelper; a name that does not exist gives id 0.
 */
public class ResourceUtil {

    public static int getIdRes(String name) {
        return ResourceHelper.getIdResId(name);
    }

    public static int getIdRes(Context context, String name) {
        return getIdRes(name);
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(String name) {
        return ResourceHelper.getLayoutResId(name);
    }

    public static int getLayoutId(Context context, String name) {
        return getLayoutId(name);
    }

    public static int getDrawableId(String name) {
        return ResourceHelper.getDrawableResId(name);
    }

    public static int getDrawableId(Context context, String name) {
        return getDrawableId(name);
    }

    public static Drawable getDrawable(String name) {
        return ResourceHelper.getDrawable(name);
    }

    public static Bitmap decodeBitmap(String name) {
        return ResourceHelper.getBitmap(name);
    }

    public static int getStringId(String name) {
        return ResourceHelper.getStringResId(name);
    }

    public static String getString(String name) {
        return ResourceHelper.getString(name);
    }

    public static String getFormattedString(String name, Object... args) {
        return String.format(getString(name), args);
    }

    public static int getStyleId(String name) {
        return ResourceHelper.getStyleResId(name);
    }

    public static int getColor(String name) {
        return ResourceHelper.getColor(name);
    }
}
