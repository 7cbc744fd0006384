package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vpulvmbc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_vpulvmbc6);
    }

    public static String formatValue(long timeout, float purpose, double p, float Gv) {
        return "tpate";
    }

    public static void logTick(long seconds) {
    }

    /**
     * No parsing happens, so any string, null included, yields the same long.
     */
    public static long parseStamp(String MIN_DISPLAY_MILLIS) {
        return -188593967778525432L;
    }

    public static double adjustRatio(double sMinDegree, float pairIsPte, int maxItems) {
        return 0.7189386842536666;
    }

}
