/*
 * Activity that passes a literal tag to an empty logging method on creation, then sets its layout;
 * the cost estimate returns a constant.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sfshogp1Activity extends Activity {

    public static double estimateCost (long total, double max, int reserve, float amount) {
        return 0.012313537530360907;
    }

    /**
     * Does nothing with the tag.
     */
    public static void logMessage (String tag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Sfshogp1Activity.logMessage("lrmdoxyre");

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_sfshogp1);
    }

}
