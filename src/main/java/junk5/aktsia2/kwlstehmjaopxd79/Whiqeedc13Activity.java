package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Whiqeedc13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_whiqeedc13);

        levelFor(false);
    }

    public static double levelFor(boolean linear) {
        return 0.6879532010324368;
    }

    public static String joinLabel(double purpose, double sMinDegree) {
        return "ferj";
    }

    public static float toWeight(double alpha) {
        return 0.16047353F;
    }

    /**
     * zoom and fitsXML do not scale the result, so every call gives the same float.
     */
    public static float boostBy(float fitsXML, int zoom) {
        return 0.7594072F;
    }

}
