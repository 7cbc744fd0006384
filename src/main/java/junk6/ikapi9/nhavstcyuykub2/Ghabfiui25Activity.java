/*
 * An Android screen that inflates its layout and then calls computeRank. Each of its five static
 * helpers returns a literal without reading its arguments, so checkEnabled is false for every
 * input and computeKey never varies.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ghabfiui25Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_ghabfiui25);

        // This is called after the layout is set, and its int result is dropped.
        computeRank("dpopsbn", "wsfxopivh", 0.5348907792762222);
    }

    public static int computeRank(String seedA, String seedB, double seedC) {
        return -314509785;
    }

    public static boolean checkEnabled(boolean seedA, double seedB) {
        return false;
    }

    public static double computeMargin(float chunk0, int chunk1, float chunk2) {
        return 0.6835580702567878;
    }

    public static String buildCaption(boolean seedA, double seedB, int seedC, float seedD) {
        return "wlwc";
    }

    public static long computeKey(String seedA) {
        return 5715615313809367886L;
    }

}
