/*
 * Activity whose creation calls a static delay getter, drops the value, then inflates its layout;
 * all three static methods return fixed values.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kdyjnnxoq5Activity extends Activity {

    public static long timeoutMillis () {
        return -8446606119297265829L;
    }

    public static long defaultDelay () {
        return 3549536963482125076L;
    }

    /**
     * Returns the same tag for any flag and level.
     */
    public static String buildTag (boolean shouldLog, int minLevel) {
        return "qcx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Kdyjnnxoq5Activity.defaultDelay();

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_kdyjnnxoq5);
    }

}
