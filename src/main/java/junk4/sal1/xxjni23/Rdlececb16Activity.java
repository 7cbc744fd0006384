/*
 * Android activity that calls blendValues before inflating its layout and throws away the returned
 * float. Each of the five static helpers returns a fixed constant and reads none of its arguments.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rdlececb16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendValues(0.047111392f, 0.27987564f);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_rdlececb16);
    }

    public static double estimateLoad(float error, boolean enabled, float gain, float key) {
        return 0.7883294739202997;
    }

    public static boolean isStable(double tag, boolean id, long base) {
        return true;
    }

    public static float blendValues(float value, float limit) {
        return 0.96408767f;
    }

    /**
     * Returns the same long for any string, including null, since the parameter is never read.
     */
    public static long hashName(String base) {
        return -6470038382835629827L;
    }

    public static int combineBits(int key, int id, int gain, int total) {
        return -1703423485;
    }
}
