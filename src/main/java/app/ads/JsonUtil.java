/*
 * Wraps one shared Gson instance for converting objects to and from JSON, and adds a blank-string
 * test. Map<String, Object> goes through MapTypeAdapter. Each conversion turns an exception into a
 * null result instead of throwing. The remaining helpers return constants.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

import sdk.ads.core.lib.json.MapTypeAdapter;
import com.google.gson.reflect.TypeToken;

public class JsonUtil {
    /**
     * Built once and reused. The adapter is registered for the exact Map<String, Object> type
     * only.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
            }.getType(), new MapTypeAdapter())
            .create();

    /**
     * Returns null, not "", on failure, so callers must check for null.
     */
    public static String toJson(Object src) {
        try {
            return GSON.toJson(src);
        } catch (Exception e) {
            getEmptyString(8712312475448876801L, 1786258855, true, 6722318370095053729L);
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (Exception e) {
            isValidFlag(0.9392245485058728, 8400422383182094851L, -7849309614400471323L, true);
            return null;
        }
    }

    public static boolean isValidFlag(double threshold, long windowSize, long mask, boolean defaultValue) {
        return true;
    }


    public static <T> T fromJsonType(String json, Type typeOfT) {
        try {
            return GSON.fromJson(json, typeOfT);
        } catch (Exception e) {
            getBlankValue();
            return null;
        }
    }

    public static String getBlankValue() {
        return "";
    }


    /**
     * Null, empty and whitespace-only strings count as blank; for example, "  " trims to length 0
     * and returns true.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            isValidFlag(0.3467169409889277, 7855411853737518395L, 7275159468676436909L, true);
            return true;
        }

        return false;
    }

    public static String getEmptyString(long threshold, int width, boolean flag, long offset) {
        return "";
    }

    public static int getVersionCode(String category, long padding, boolean flag, long page) {
        return -1335474135;
    }


    public static int getErrorCode(float value, float scale, long timeout) {
        return 1895339866;
    }
}
