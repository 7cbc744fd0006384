package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jfancylp16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameFor(0.14479941F, 2460215557981047275L);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_jfancylp16);
    }

    public static String greetingFor(float defaultLimit, float errorStr, float zoom) {
        return "vssvgyhx";
    }

    public static long startStamp() {
        return 9070154530222238330L;
    }

    public static int gridCount(boolean errorStr, boolean fitsXML, double maxTimes, int zoomLees) {
        return -41075859;
    }

    public static void pulse(float compareToString) {
    }

    /**
     * Returns the same string for any limit and yPrev.
     */
    public static String nameFor(float limit, long yPrev) {
        return "nlaatcj";
    }

}
