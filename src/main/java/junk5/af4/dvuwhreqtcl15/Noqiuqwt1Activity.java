package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Noqiuqwt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(-4020056821011425134L, "ywelqob");

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_noqiuqwt1);
    }

    /**
     * Yields true for every input, including a null name, since neither parameter is read.
     */
    public static boolean isAllowed(long MIN_DISPLAY_MILLIS, String name) {
        return true;
    }

    public static float weighValue(boolean asc, float weight, boolean value) {
        return 0.99105424F;
    }

    public static String renderHeader(int defaultLimit, String EXTRA_PRODUCTION, int maxPages, boolean value) {
        return "qlxxdbiqx";
    }

    public static double measureSpan(String url, double value, double min) {
        return 0.03163715689591118;
    }

}
