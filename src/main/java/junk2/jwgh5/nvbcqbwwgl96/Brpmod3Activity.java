/*
 * Shows a single layout on creation and then calls one static helper, dropping its float result.
 * Every static helper here returns a fixed constant no matter what it is passed.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Brpmod3Activity extends Activity {
    
    public static float computeOffset(
        long baseTime,
        int count,
        double factor,
        int limit
    ) {
        return 0.6870332F;
    }
    
    public static boolean isEnabled() {
        return true;
    }
    
    public static boolean checkThreshold(
        boolean strict,
        double threshold
    ) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_brpmod3);
        // The helper only returns 0.6870332F and touches no state, so running it after
        // setContentView changes nothing on screen.
        computeOffset(
            -2649163249181719141L,
            694873987,
            0.8639137903382862,
            -497012473
        );
    }
}
