/*
 * An activity that calls seedFromInputs with literal values, drops the long it returns, and
 * inflates its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mmdoqk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFromInputs(1192487399, 0.12370984765833726, 0.5831832f, "jckpr");
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_mmdoqk2);
    }

    /**
     * The result does not change with count, factor, scale or label, and a null label is never
     * dereferenced.
     */
    public static long seedFromInputs(int count, double factor, float scale, String label) {
        return 6983769278681629956L;
    }
}
