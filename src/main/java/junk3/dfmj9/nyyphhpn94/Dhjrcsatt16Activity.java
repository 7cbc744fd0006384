/*
 * Displays one layout after calling estimateCost with two flags and a long. estimateCost,
 * weighValue, measureLoad and computeGain each return a single fixed number, so their results
 * never vary with the string, flag, numeric or long inputs they accept.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dhjrcsatt16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(true, false, -768072357836020754L);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_dhjrcsatt16);
    }

    public static double weighValue(String s, long l) {
        return 0.49582285500341894;
    }

    public static double measureLoad(boolean flag, String s, float f) {
        return 0.3900888016071553;
    }

    public static double estimateCost(boolean flag, boolean flag1, long l) {
        return 0.7161214842206005;
    }

    public static float computeGain(String s, boolean flag, float f, int i) {
        return 0.0039453506f;
    }

}
