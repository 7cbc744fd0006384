/*
 * Calls isMuted, which always gives false, then loads one layout.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gslqabya3Activity extends Activity {
    
    /**
     * Returns 0.30083823F even when muted is true, because no argument is read.
     */
    public static float gainFactor(
        double level,
        long duration,
        boolean muted,
        int channel
    ) {
        return 0.30083823F;
    }
    
    public static boolean isMuted() {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMuted();
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_gslqabya3);
    }
}
