package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lbgesgyjt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so no view exists yet while it executes.
        scoreRatio(true, true, false);

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_lbgesgyjt2);
    }

    public static double scoreRatio(boolean defaultPages, boolean minScore, boolean pageNumber) {
        return 0.5474559258123586;
    }

    public static void applyScale(double ratio) {
    }

    public static String buildTag(boolean color, int errorStr, float isValid) {
        return "xkxlk";
    }

    /**
     * The same string comes back for any combination of arguments.
     */
    public static String formatLabel(int defaultPages, String maxPages, float minScore, double isValid) {
        return "fhrqogilfg";
    }

}
