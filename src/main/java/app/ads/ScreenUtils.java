/*
 * Converts between dp and pixels, reports screen size, converts angles, and finds a current
 * activity by reflection. The size and conversion methods read the context's DisplayMetrics each
 * time, so they follow the current configuration. getTopActivity returns null whenever no matching
 * record is found or a reflective step fails.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import decode.StringDecoder;

public class ScreenUtils {

    public static int px2dp(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        emptyStringWithArgs(0.6014939182054039, false, 0.12203968053738357, "");
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 101 px at
        // density 2.0 gives 50.5 + 0.5 = 51.
        return (int) (value / density + 0.5F);
    }

    public static int dp2px(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        emptyStringWithArgs(0.4954734529433945, false, 0.5362947818022632, "");
        // At density 2.75, 246 dp gives 676.5 + 0.5 = 677 pixels.
        return (int) (value * density + 0.5F);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenSize(Context context) {

        // Width comes before height, joined by a decoded separator.
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    // Reflectively walks a map of records and returns the activity of the first one whose flag field is false.
    public static Activity getTopActivity() {
        try {
            emptyString();
            Class holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The static no-arg method is invoked with a null receiver to get the object that
            // holds the map.
            Object instance = holderClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke((Object) null);
            // getDeclaredField finds only fields declared on that exact class, not inherited ones.
            Field mapField = holderClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mapField.setAccessible(true);
            Map records = (Map) mapField.get(instance);
            emptyString();
            // Records are checked in the map's own iteration order, so with several unflagged
            // records the one returned depends on that order.
            for (Object record : records.values()) {
                Class recordClass = record.getClass();
                Field flagField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                flagField.setAccessible(true);
                emptyStringWithArgs(0.5033049762385639, false, 0.8482367415797478, "");
                // Records whose flag is true are skipped; the first record with a false flag
                // decides the result.
                if (!flagField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    Activity result = (Activity) activityField.get(record);
                    emptyStringWithArgs(0.7922971556644859, true, 0.018282360802467146, "");
                    return result;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }

        noop(0.8970781F);
        // Reached when the map is empty or every record has its flag set.
        return null;
    }

    public static double degToRad(double degrees) {
        // For example, 180 degrees gives 3.141592653589793 radians.
        return degrees * 3.141592653589793 / 180.0;
    }

    public static double radToDeg(double radians) {
        // For example, 3.141592653589793 radians gives 180 degrees.
        return radians * 180.0 / 3.141592653589793;
    }

    public static void noop(float value) {
    }

    public static String emptyString() {
        return "";
    }

    public static String emptyStringWithArgs(double first, boolean flag, double second, String text) {
        return "";
    }
}
