/*
 * Shows one layout screen. onCreate calls buildKey with fixed numbers, discards the string, then
 * inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ngfsknrr10Activity extends Activity {
    /**
     * Returns one fixed string for any inputs, so different arguments do not give different keys.
     */
    public static String buildKey(double v, long stamp, int index, long stamp2) {
        return "tdavsvfjpo";
    }

    /**
     * Has an empty body, so nothing is recorded.
     */
    public static void recordEntry(int index, String label, boolean flag) {
    }

    public static String encodeLabel(double v) {
        return "dvrgaqf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.7046367431007073, 695174749985314350L, 989319313, 2281064357661952864L);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_ngfsknrr10);
    }
}
