/*
 * Shows one layout. onCreate calls none of the static helpers, and each of them returns a
 * constant.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aagfif9Activity extends Activity {
    
    public static long computeDeadline(
        long start,
        boolean strict,
        double factor,
        int count
    ) {
        return 4021352512677724732L;
    }
    
    /**
     * Returns false for every alpha, including 1.0 and 0.0.
     */
    public static boolean isVisible(
        double alpha
    ) {
        return false;
    }
    
    /**
     * Returns the negative constant -1061621748 on every call.
     */
    public static int defaultLimit() {
        return -1061621748;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_aagfif9);
    }
}
