package support;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Gets the device's advertising key (its OAID where a provider gives one) and keeps it for
 * getKey. This host has no OAID provider, so the key is the device's Android id.
 */
public class SdkHelper {
    private String key;

    /** Receives the key once it is known. */
    public interface KeyCallback {
        void onKey(String key);
    }

    public void bind(Context context, KeyCallback callback) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        key = TextUtils.isEmpty(id) ? "" : id;
        if (callback != null) {
            callback.onKey(key);
        }
    }

    /** The key bound last, or null before bind. */
    public String getKey() {
        return key;
    }
}
