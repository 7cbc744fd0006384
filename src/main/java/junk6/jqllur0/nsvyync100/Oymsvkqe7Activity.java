/*
 * Activity that only sets its layout when created; its five static helpers are not called here and
 * each returns a constant.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oymsvkqe7Activity extends Activity {

    public static String getPrefix () {
        return "pqsyq";
    }

    /**
     * True for any inputs, so it reports a match even when correct and result differ.
     */
    public static boolean isMatch (float correct, float result, String answer) {
        return true;
    }

    public static long sumTotal (double result, double certainty, int depth, float correct) {
        return 1551439721412853107L;
    }

    public static float readWeight (int source) {
        return 0.51363605F;
    }

    /**
     * Ignores seed and the negative flag and returns one fixed long.
     */
    public static long offsetSeed (long seed, boolean negative) {
        return -4341540639813175736L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_oymsvkqe7);
    }

}
