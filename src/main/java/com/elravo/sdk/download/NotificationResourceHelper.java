/*
 * Finds string, drawable, layout and id resources by name at run time through getIdentifier, in
 * the package of the first context passed in, which is cached in a static field.
 */
package com.elravo.sdk.download;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class NotificationResourceHelper {
    private static String sPackageName;

    public static String getString(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        return context.getResources().getString(getStringId(context, name));
    }

    public static int getStringId(Context context, String name) {
        return getResourceId(context, name, "string");
    }

    public static int getDrawableId(Context context, String name) {
        return getResourceId(context, name, "drawable");
    }

    public static int getLayoutId(Context context, String name) {
        return getResourceId(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getResourceId(context, name, "id");
    }

    private static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, getPackageName(context));
    }

    private static String getPackageName(Context context) {
        // Cached once; later calls ignore the package of the context they pass.
        if (sPackageName == null) {
            sPackageName = context.getPackageName();
        }
        return sPackageName;
    }
}
