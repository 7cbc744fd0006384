/*
 * Activity that calls measureWeight with a negative count and true before inflating its layout;
 * each static helper returns a constant.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qtskaj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(-1235499065, true);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_qtskaj0);
    }

    public static int pickCode(double ratio, boolean biased, double thresh) {
        return 727632155;
    }

    public static int readCode() {
        return -1126230600;
    }

    /**
     * A negative count such as the one onCreate passes is accepted, since the parameters are never
     * read.
     */
    public static float measureWeight(int count, boolean active) {
        return 0.098890126f;
    }

    public static double computeRatio(boolean active, int count) {
        return 0.8540350733373259;
    }

}
