package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Esuiiifk17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toRatio(0.35126860830811224);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_esuiiifk17);
    }

    public static void resetCache() {
    }

    public static void recordSample(long pivot, double qTheta, String p) {
    }

    /**
     * Converts nothing, so the float result is the same for every times value.
     */
    public static float toRatio(double times) {
        return 0.09713411F;
    }

    public static long peakTime() {
        return 2965471410686726086L;
    }

    public static String summarize(float compareToString) {
        return "prl";
    }

}
