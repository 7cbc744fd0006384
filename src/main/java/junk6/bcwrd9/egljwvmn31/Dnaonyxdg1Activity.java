/*
 * Displays one fixed layout; its four static helpers return constants and never read their
 * arguments, so any order of calls, or null strings, gives the same values.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dnaonyxdg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getCaption before setContentView cannot affect the layout, since it only returns
        // a fixed string.
        getCaption("cyxus", true, 0.6826061021319754, -200096267277549299L);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_dnaonyxdg1);
    }

    public static boolean isEnabled(int limit, float max, long base) { return false; }

    public static int getLimit(float score, boolean y, boolean c, float p) { return 2096239041; }

    public static String getCaption(String x, boolean limit, double total, long weight) { return "xhgmcdaiq"; }

    public static double getScaleFactor(String key) { return 0.448555209007686; }
}
