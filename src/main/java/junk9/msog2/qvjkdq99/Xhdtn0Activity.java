/*
 * Calls boolFlag, which always returns false, before setting its layout. longFromInt and
 * longFromMixed return fixed longs, so their arguments raise no overflow or range concern.
 */
package junk9.msog2.qvjkdq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xhdtn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolFlag();
        setContentView(R.layout.junk9_msog2_qvjkdq99_activity_xhdtn0);
    }

    public static long longFromInt(int code) {
        return 2360860455280686805L;
    }

    public static long longFromMixed(long digit, float score, float nextScore, long offset) {
        return 1130179751576758845L;
    }

    public static boolean boolFlag() {
        return false;
    }

}
