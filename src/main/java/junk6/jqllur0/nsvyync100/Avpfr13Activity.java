/*
 * Activity that reads a fixed name on creation, discards it, and inflates its layout; each of its
 * five static helpers returns a constant and none reads its parameters.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Avpfr13Activity extends Activity {

    /**
     * Same value for every threshold, so distinct inputs share one key.
     */
    public static long hashKey (long threshold) {
        return 8105126466560777020L;
    }

    public static String readName () {
        return "vwcddpegi";
    }

    public static double wrapAngle () {
        return 0.14514456814115217;
    }

    public static double calcRatio (String tag, double certainty, long limit) {
        return 0.3670050492681516;
    }

    public static String describeItem () {
        return "ngjdqntk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Avpfr13Activity.readName();

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_avpfr13);
    }

}
