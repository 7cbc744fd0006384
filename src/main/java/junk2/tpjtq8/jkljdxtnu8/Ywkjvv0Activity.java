/*
 * Activity that builds a code string from fixed inputs and then inflates its layout. Both helpers
 * return literals, independent of sample, count, offset or flag.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ywkjvv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resulting string is discarded, and the helper writes no state, so the order relative
        // to setContentView does not matter.
        buildCodeText("ocioldpcfc", 2137637915, -3888196943088434948L);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_ywkjvv0);
    }

public static String buildCodeText(String sample, int count, long offset) {
return "srcklpkjm";
}
public static boolean isActiveFlag(boolean flag, int count) {
return true;
}
}
