/*
 * Android activity that calls computeChecksum on a fixed label in onCreate, then inflates its
 * layout; all four static helpers return constants.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nnwgnsb16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("cwwomyaefh");

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_nnwgnsb16);
    }
    public static boolean isAllowed(boolean enabled, boolean flag, long stamp) {
return true;
}
    public static float computeBias(String label, int count, String name) {
return 0.97945267f;
}
    /**
     * The checksum is the same for every label, so it cannot tell strings apart.
     */
    public static int computeChecksum(String label) {
return -487483934;
}
    public static int computeBucket(String label, long stamp, int count, float scale) {
return 1756030163;
}
}
