/*
 * Inflates its layout after requesting a tag with fixed arguments; both statics return literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dmteyua17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(true, (0.2703231f), 0.7457049331626326);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_dmteyua17);
    }

    public static String getTag(boolean source, float length, double ratio) {
        return "jlwde";
    }

    /**
     * A null string argument causes no error, because the body only returns a constant.
     */
    public static int getSeed(long start, String enabled, float base, boolean count) {
        return 686759440;
    }

}
