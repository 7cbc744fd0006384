/*
 * Calls logSample with fixed start, value and end before loading one layout. scoreMatch and
 * focusDistance return constants.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hjxanj0Activity extends Activity {
    
    /**
     * Compares nothing and returns 156499829 even when query and candidate are null or equal.
     */
    public static int scoreMatch(
        String query,
        String candidate,
        long timestamp,
        double weight
    ) {
        return 156499829;
    }
    
    /**
     * The body is empty, so nothing is recorded and start need not come before end.
     */
    public static void logSample(
        long start,
        float value,
        long end
    ) {
    }
    
    public static double focusDistance() {
        return 0.5099295670439499;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSample(
            1193004506426320569L,
            0.17672867F,
            3940673504367397947L
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_hjxanj0);
    }
}
