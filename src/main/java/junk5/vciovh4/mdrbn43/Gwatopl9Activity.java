/*
 * Inflates its layout after requesting a prefix with a fixed long and double; the three statics
 * each return a literal.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gwatopl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(-9037808086396020971l, (0.4985691090177027));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_gwatopl9);
    }

    /**
     * Returns the same float for every status, index, limit and offset.
     */
    public static float getThreshold(boolean status, float index, long limit, double offset) {
        return 0.11818063f;
    }

    public static String getMode() {
        return "vjhnngxtx";
    }

    public static String getPrefix(long limit, double speed) {
        return "duf";
    }

}
