/*
 * Stand-in for the device-id library (UTDID/AUDID) repackaged into the mediation SDK: the id is a
 * random one made on first use and kept in the app's preferences.
 */
package com.elravo.external.utdid.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.elravo.external.utdid.ta.audid.device.AudidDeviceHelper;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public final class UtdidProvider {

    private static final String PREFS = "noah_utdid";
    private static final String KEY = "utdid";

    private UtdidProvider() {
    }

    /** The device id: made once (time + random, 24 base64 chars) and kept. */
    public static synchronized String getUtdid(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null || id.isEmpty()) {
            byte[] random = new byte[10];
            new SecureRandom().nextBytes(random);
            ByteBuffer bytes = ByteBuffer.allocate(18);
            bytes.putLong(AudidDeviceHelper.getTimestamp());
            bytes.put(random);
            id = Base64.encodeToString(bytes.array(), Base64.NO_WRAP | Base64.URL_SAFE);
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }

    /** The id of the older scheme: the same one here. */
    public static String getLegacyUtdid(Context context) {
        return getUtdid(context);
    }
}
