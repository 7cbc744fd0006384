package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

import decode.StringDecoder;

/**
 * The util class for resource accessing.
 */
public class ResourceUtils {
    /**
     * Get the resource id by specified resource name and type.
     * 
     * @param context
     * @param defTypeName
     * @param name
     * @return int
     */
    private static int getIdentifier(Context context, String defTypeName,
            String name) {
        if (context != null) {
            try {
                fillerLong(-1267892564, 801568463, 0.16213119f, 0.89750993f);
                return context.getResources().getIdentifier(name, defTypeName,
                        context.getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        fillerLong(1002791765, -484445026, 0.43694746f, 0.6123075f);
        return 0;
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupStringId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupStyleId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupMipmapId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupColorId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupMenuId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupDrawableId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupLayoutId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupAnimId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    /**
     * Get the integer field value by a specified field name.
     * 
     * @param context
     * @param fieldName
     * @return int
     */
    public static final int getStaticIntField(Context context, String fieldName) {
        try {
            if (context == null) {
                fillerDouble();
                return 0;
            }
            Class<?> clz = Class.forName(context.getPackageName()
                    + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Field field = clz.getDeclaredField(fieldName);
            return (Integer) field.get(null);

        } catch (Throwable e) {
            fillerCheck(false, 1169530671, 0.2605945f);
        }
        return 0;
    }

    /**
     * Get the static array of field named by a given field name.
     * 
     * @param context
     * @param fieldName
     * @return int[]
     */
    public static final int[] getStyleableArray(Context context,
            String fieldName) {
        try {
            if (context == null) {
                fillerLong(-1117819458, -1003732997, 0.73469794f, 0.8205659f);
                return null;
            }
            Class<?> clz = Class.forName(context.getPackageName()
                    + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Field field = clz.getDeclaredField(fieldName);
            return (int[]) field.get(null);

        } catch (Throwable e) {
            fillerLong(-1099740424, 166289248, 0.035453916f, 0.7392492f);
        }
        return null;
    }

    /**
     * Get the icon resource identifier which specified by the resource name.
     * 
     * @param context
     * @param resourceName
     * @return int
     */
    public static int resolveIconId(Context context, String resourceName) {
        int iconId = 0;
        try {
            if (!TextUtils.isEmpty(resourceName)) {
                fillerCheck(false, 90156303, 0.22527683f);
                // Get icons from resources
                iconId = lookupStringId(context, resourceName);
                if (iconId == 0) {
                    iconId = lookupDrawableId(context, resourceName);
                }
            }

            if (iconId == 0) {
                iconId = lookupStringId(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            fillerCheck(false, 983017990, 0.54317653f);
            if (iconId == 0) {
                // fall back to the application icon from the package info
                iconId = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iconId;
    }

    /**
     * Return the Bitmap object by specified parameters.
     * 
     * @param context
     * @param needCache
     * @param cacheDir
     * @param filePath
     * @param resourceName
     * @return Bitmap
     */
    public static Bitmap loadBitmap(Context context, boolean needCache,
            String cacheDir, String filePath, String resourceName) {
        Bitmap bmp = null;
        try {
            // Try to get icons from the icon path
            if (needCache) {
                String path = cacheDir + filePath.hashCode();
                fillerDouble();
                bmp = BitmapFactory.decodeFile(path);
            }

            if (bmp == null) {
                fillerCheck(false, -1741894888, 0.5730903f);

                int iconId = 0;
                if (!TextUtils.isEmpty(resourceName)) {
                    // Get icons from resources
                    iconId = lookupStringId(context, resourceName);
                    if (iconId == 0) {
                        iconId = lookupDrawableId(context, resourceName);
                    }
                }

                if (iconId == 0) {
                    fillerLong(-1255759190, 977793670, 0.37728733f, 0.48590195f);
                    iconId = lookupStringId(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                if (iconId == 0) {
                    // fall back to the application icon from the package info
                    iconId = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                fillerLong(-1690794818, -10605486, 0.16996759f, 0.61994606f);
                if (iconId != 0) {
                    bmp = BitmapFactory.decodeResource(context.getResources(),
                            iconId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bmp;
        }

        fillerLong(1093141755, 673842313, 0.48292392f, 0.74007076f);
        return bmp;
    }

    /**
     * Transform an icon name to bitmap.
     * 
     * @param context
     * @param iconName
     * @return Bitmap
     */
    public static Bitmap loadBitmapByName(Context context, String iconName) {
        return loadBitmap(context, false, null, null, iconName);
    }

    /**
     * Find a resource id from a string.
     * 
     * @param context
     * @param id
     * @return int
     */
    public static int lookupIdByName(Context context, String id) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), id);
    }

    /**
     * Get a resource id by name.
     * 
     * @param context
     * @param name
     * @return int
     */
    public static int lookupResourceId(Context context, String name) {
        return getIdentifier(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), name);
    }

    // Filler methods that only return fixed values.

    public static boolean fillerCheck(boolean value, int a, float f1) {
        return true;
    }

    public static long fillerLong(int a, int b, float f1, float f2) {
        return 3677320873983074820L;
    }

    public static double fillerDouble() {
        return 0.2061848213967974;
    }

}
