/*
 * Calls seedLong and then inflates its layout. seedLong and mixSeed return fixed longs whatever
 * the flags, threshold, id or sample, and scoreStrings returns one float for any pair of strings,
 * nulls included.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Evygh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedLong(true, false);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_evygh0);
    }

    public static float scoreStrings(String a, String b) {
        return 0.0906831F;
    }

    public static long mixSeed(boolean flag, long threshold, long id, double sample) {
        return -7856413248905774771L;
    }

    public static long seedLong(boolean flag, boolean readFlag) {
        return -1887068778795166611L;
    }
}
