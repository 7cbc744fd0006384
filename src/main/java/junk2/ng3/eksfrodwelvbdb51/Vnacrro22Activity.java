/*
 * Calls buildPrefix on a fixed title before setting its content view; each helper returns a
 * constant that does not depend on its arguments.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vnacrro22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix("glceao");
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_vnacrro22);
    }

    public static String buildPrefix(String title) {
        return "bppr";
    }

    /**
     * Returns -3526685554994563689L regardless of force, seed or count.
     */
    public static long readSequence(boolean force, long seed, int count) {
        return -3526685554994563689L;
    }

    public static int readBucket(double ratio) {
        return 1189050575;
    }

}
