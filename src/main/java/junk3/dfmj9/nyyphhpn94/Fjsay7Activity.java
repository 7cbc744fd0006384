/*
 * Only inflates its layout; onCreate calls none of the static helpers. mapVolume, pickSeed,
 * sumDuration, trackOrder and mixTimestamp each return a single constant, so none of them reads or
 * combines the values passed in.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fjsay7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_fjsay7);
    }

    public static float mapVolume(double d) {
        return 0.36114973f;
    }

    public static long pickSeed(String s, boolean flag, float f, String s1) {
        return -2160632003836787844L;
    }

    public static int sumDuration(String s, int i, int i1, double d) {
        return -866615553;
    }

    public static int trackOrder() {
        return -658729632;
    }

    public static long mixTimestamp(long l, long l1, String s, int i) {
        return 5814259075939189523L;
    }

}
