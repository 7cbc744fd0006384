/*
 * Inflates its layout and then asks for a bucket with fixed arguments; both statics return
 * constants.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uagppk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_uagppk4);
        getBucket(0.8609376224762257, (0.13066936f), 6920539954977819635l, 1232267166);
    }

    /**
     * Returns the same double for any value string, priority, text and limit.
     */
    public static double getSpan(String value, long priority, double text, long limit) {
        return 0.93772410140904;
    }

    public static int getBucket(double source, float start, long status, int scale) {
        return 2042646261;
    }

}
