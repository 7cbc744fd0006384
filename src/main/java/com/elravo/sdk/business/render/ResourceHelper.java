/*
 * Looks up app resources by name at run time through the platform's getIdentifier, for the id,
 * dimen, string, drawable, style, color, integer and layout types. init must run before any other
 * method, because every lookup dereferences the stored context and package name. All typed helpers
 * go through getResourceId, which runs validateName and then the lookup.
 */
package com.elravo.sdk.business.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public class ResourceHelper {
    private static String packageName;
    private static Context appContext;

    /**
     * Only the first context is kept; later calls are ignored even if they pass a different
     * context.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context;
            packageName = context.getPackageName();
        }
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists in the package.
     */
    private static int lookupResourceId(String key, String type) {
        return appContext.getResources().getIdentifier(key, type, packageName);
    }

    public static int getIdResId(String key) {
        return getResourceId(key, "id");
    }

    public static int getDimenResId(String key) {
        return getResourceId(key, "dimen");
    }

    /**
     * A missing name gives id 0, which the platform's getString cannot resolve.
     */
    public static String getString(String key) {
        return appContext.getString(getStringResId(key));
    }

    public static int getStringResId(String key) {
        return getResourceId(key, "string");
    }


    public static Drawable getDrawable(String key) {
        return appContext.getResources().getDrawable(getDrawableResId(key));
    }


    public static Bitmap getBitmap(String key) {
        return BitmapFactory.decodeResource(appContext.getResources(), getDrawableResId(key));
    }


    public static int getStyleResId(String key) {
        return getResourceId(key, "style");
    }


    /**
     * Reads the color value for the name, where getColorResId only returns its id.
     */
    public static int getColor(String key) {
        return appContext.getResources().getColor(getColorResId(key));
    }

    public static int getColorResId(String key) {
        return getResourceId(key, "color");
    }


    public static int getIntegerResId(String key) {
        return getResourceId(key, "integer");
    }


    public static int getInteger(String key) {
        return appContext.getResources().getInteger(getIntegerResId(key));
    }


    public static int getDrawableResId(String key) {
        return getResourceId(key, "drawable");
    }


    /**
     * Every typed getter goes through here, so any check added to validateName applies to all of
     * them.
     */
    public static int getResourceId(String key, String type) {
        validateName(key);
        return lookupResourceId(key, type);
    }

    public static int getLayoutResId(String key) {
        return getResourceId(key, "layout");
    }

    private static void validateName(String key) {
        // 目前不做校验
    }
}
