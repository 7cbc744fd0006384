/*
 * Loads one layout, then calls scoreLabel with fixed arguments and drops its float result.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wjwpe4Activity extends Activity {
    
    public static boolean isLocked() {
        return false;
    }
    
    /**
     * Returns 0.38229913F for any index, timestamp or label, because label is never read.
     */
    public static float scoreLabel(
        int index,
        long timestamp,
        String label
    ) {
        return 0.38229913F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_wjwpe4);
        scoreLabel(
            -175241695,
            -3881716355957013764L,
            "rwxoi"
        );
    }
}
