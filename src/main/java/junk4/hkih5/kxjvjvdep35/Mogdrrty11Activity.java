/*
 * Activity that sets its layout first and only then calls measureWeight, so the helper runs after
 * the view hierarchy exists; all static helpers return fixed values.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mogdrrty11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_mogdrrty11);
        measureWeight("uprxcdi", false, -890443750424794447L);
    }

    public static boolean isReady(double level, String label, long count) {
        return false;
    }

    public static int pickCode(String tag, int count, float scale, String name) {
        return -1740378892;
    }

    public static String buildLabel(boolean flag, long count, long value) {
        return "toacxs";
    }

    /**
     * Returns the same float for any title, flag or value; a null title is accepted because it is
     * never dereferenced.
     */
    public static float measureWeight(String title, boolean active, long value) {
        return 0.70768136f;
    }

    public static float readWeight() {
        return 0.02627337f;
    }

}
