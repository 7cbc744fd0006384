/*
 * An activity that calls scaleLevel, drops the int it returns, and then sets its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fqmjgoho5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(-1286292785);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_fqmjgoho5);
    }

    /**
     * Returns one fixed string; stamp, limit, weight and scale have no effect on it.
     */
    public static String buildKey(long stamp, long limit, long weight, float scale) {
        return "vbbth";
    }

    public static int scaleLevel(int level) {
        return 1398633571;
    }
}
