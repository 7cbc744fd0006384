package json;

import org.json.JSONObject;

/** Reads fields of a JSON object that may be missing (or the object null). */
public final class JsonHelper {

    private JsonHelper() {
    }

    /** The field as a number; 0 when it is missing or not a number. */
    public static int getInt(String key, JSONObject json) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    /** The field as text; "" when it is missing. */
    public static String getString(String key, JSONObject json) {
        return json == null ? "" : json.optString(key, "");
    }
}
