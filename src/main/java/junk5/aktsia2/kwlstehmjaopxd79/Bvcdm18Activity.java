package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bvcdm18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageSize();

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_bvcdm18);
    }

    public static String statusName(boolean key) {
        return "yypxlrw";
    }

    /**
     * Takes no input, so every call yields the same int.
     */
    public static int pageSize() {
        return -2062862169;
    }

    public static float loadFactor() {
        return 0.10151303F;
    }

    public static int retryLimit() {
        return -2020436663;
    }

    public static double dwellTime() {
        return 0.8916321378694676;
    }

}
