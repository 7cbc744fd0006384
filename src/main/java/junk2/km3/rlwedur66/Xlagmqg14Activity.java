/*
 * Calls deriveToken with a refresh flag, key, seed and factor before inflating the layout;
 * deriveToken returns the same long for all of them, and estimateWeight returns one double whether
 * exact is set or not.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xlagmqg14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(false, "notyg", 843116194333886779L, 0.0249865723847974d);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_xlagmqg14);
    }

    public static double estimateWeight(boolean exact, long count){
        return 0.6523641749994815d;
    }

    public static long deriveToken(boolean refresh, String key, long seed, double factor){
        return -1491248910913148387L;
    }

}
