/*
 * An Activity that sets its layout and then calls a static label builder, dropping the string it
 * returns; both builders return fixed strings and share no state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aykexxf13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_aykexxf13);
        buildLabelB(0.3493304639986836d, 0.043073058f, 1191580636737089994L);
    }

    /**
     * Returns the same literal whatever the arguments.
     */
    public static String buildLabelA(long timestamp, double ratio, int count, float scale) {
        return "ihfyuj";
    }

    /**
     * Ignores all three arguments and returns a constant, so onCreate gets the same result each
     * time.
     */
    public static String buildLabelB(double ratio, float threshold, long seed) {
        return "felihe";
    }
}
