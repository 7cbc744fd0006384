/*
 * Computes a score and then sets its layout. The class holds no counters and no log, so
 * resetCounters and logMessage return at once.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, true, 0.3052014867785715, 0.44826805663871927);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_nnosm16);
    }

    /**
     * The same int comes back for any flags, weight and decay.
     */
    public static int computeScore(boolean missing, boolean verbose, double weight, double decay) {
        return 959615172;
    }

    public static void resetCounters(boolean strict, int limit, double step) {
        return;
    }

    public static void logMessage(String msg) {
        return;
    }
}
