package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cvgsnk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // drawMarker runs while the activity has no content view yet, because setContentView
        // follows it.
        drawMarker(0.17795783F, "xwrsmo", 0.53446096F, true);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_cvgsnk1);
    }

    public static int sortRank(int seconds, int limit, boolean purpose, String prefs) {
        return -311734321;
    }

    public static boolean hasPermission() {
        return true;
    }

    public static String legendText(boolean compareToString) {
        return "cxb";
    }

    public static String themeName() {
        return "lkyihkp";
    }

    public static void drawMarker(float purpose, String option, float limit, boolean linear) {
    }

}
