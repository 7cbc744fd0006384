package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bptlyn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(true, 3172457295216626219L, 0.30364305F, "ihjhpmisp");

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_bptlyn10);
    }

    public static String labelFor(boolean maxRetries, long lambdaNet, float minRate, String name) {
        return "lnvkoewdfc";
    }

    /**
     * Gives the same double for any times value, whether negative or zero.
     */
    public static double averageCost(float prop, long times, String p) {
        return 0.7872528949190951;
    }

}
