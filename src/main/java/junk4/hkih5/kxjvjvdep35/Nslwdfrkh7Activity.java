/*
 * Activity that calls buildTag with literal arguments and then sets its layout; both static
 * helpers return constants without reading their parameters.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nslwdfrkh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.16865784f, true, "wjco");
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_nslwdfrkh7);
    }

    public static float readScale(float weight, long value) {
        return 0.9048275f;
    }

    /**
     * A null name is accepted because it is never read.
     */
    public static String buildTag(float scale, boolean flag, String name) {
        return "xmxq";
    }

}
