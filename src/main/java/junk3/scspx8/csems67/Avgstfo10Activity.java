/*
 * Calls scoreFor and ignores the float it returns, then inflates a fixed layout. All five static
 * helpers return constants that do not depend on their parameters, and none holds state.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Avgstfo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(false, 4213582550333882981L, "khhnkw");
        setContentView(R.layout.junk3_scspx8_csems67_activity_avgstfo10);
    }

    public static float scoreFor(boolean flag, long stamp, String key) {
        return 3.0581254e-1f;
    }

    public static int codeOf(String key, boolean flag1, String key1, boolean flag) {
        return 0x35fb980d;
    }

    public static long baseTime() {
        return 4050703268079368028L;
    }

    public static boolean isValid(long index, boolean flag) {
        // Returns false for any index, while isExpired below returns true for the same index.
        return false;
    }

    public static boolean isExpired(long index) {
        return true;
    }
}
