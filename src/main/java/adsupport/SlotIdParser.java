package adsupport;

import android.text.TextUtils;

/**
 * Reads the Kuaishou position id of a mediation slot config.
 */
public class SlotIdParser {

    /** The id as a number; 0 when it is empty or not a number, which the adapters reject. */
    public static long parseLong(String id) {
        if (TextUtils.isEmpty(id)) {
            return 0L;
        }
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
