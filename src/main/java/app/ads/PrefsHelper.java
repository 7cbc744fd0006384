/*
 * Wraps one SharedPreferences file, whose name is decoded, with typed get, put and remove helpers.
 * Each method opens the file on first use from whichever context it receives and keeps it in the
 * static prefs field. Every later call reuses that instance and ignores its context. Writes use
 * commit, so they finish on disk before returning.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import decode.StringDecoder;

public class PrefsHelper {

    /**
     * Shared by all methods; it is set once and never reset.
     */
    private static SharedPreferences prefs = null;

    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (prefs == null) {
            noopWithArgs(true, true, 0.38350821379638267, "");
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        // defValue is unboxed, so it must not be null.
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            noop();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        // commit blocks until the write is done; its boolean result is dropped here, so a failed
        // write goes unreported.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        // This is the only method here that checks for a null context; it returns the default
        // without opening the file.
        if (context == null) {
            return defValue;
        } else {
            constantLong(775954682994343903L, "", 3420173757569242567L, 0.092324674F);
            if (prefs == null) {
                prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }

            return prefs.getInt(key, defValue);
        }
    }

    public static void putInt(Context context, String key, int value) {
        if (prefs == null) {
            noop();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        prefs.edit().putInt(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (prefs == null) {
            constantLong(2016572736969751252L, "", -3557423534887372533L, 0.22858036F);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        // Returns defValue, which may be null, when the key is absent.
        return prefs.getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            constantLong(7327242247926689712L, "", -699292751046702080L, 0.39167768F);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        prefs.edit().putString(key, value).commit();
    }

    public static void remove(Context context, String key) {
        if (prefs == null) {
            noopWithArgs(false, true, 0.7441595147222945, "");
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        // Removing a key that is not present still commits and changes nothing.
        prefs.edit().remove(key).commit();
    }

    public static void noop() {
    }

    public static void noopWithArgs(boolean first, boolean second, double value, String text) {
    }

    public static long constantLong(long first, String text, long second, float value) {
        return -8414549486018797338L;
    }
}
