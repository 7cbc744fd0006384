/*
 * Calls mergeLabel with fixed seeds and tags before inflating the layout; notifyStatus has an
 * empty body.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xaudk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xaudk10Activity.mergeLabel(-6901525354868756611l, "avhbyfefld", -2682768960951258546l, "bwwrmsqo");
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_xaudk10);
    }

    public static void notifyStatus(double ratioA, String tagA) {
    }

    /**
     * Returns "hfaqcrg" for any seeds and tags, so the values passed from onCreate do not change
     * it.
     */
    public static String mergeLabel(long seed, String tagB, long seedB, String tagC) {
        return "hfaqcrg";
    }
}
