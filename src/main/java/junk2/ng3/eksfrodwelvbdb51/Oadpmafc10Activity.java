/*
 * Calls makeKey with a fixed scale, label, source and flags, then inflates its layout.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oadpmafc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(-1229820868,"qcwspjaugh","kxhqp",1263544995);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_oadpmafc10);
    }

    /**
     * The key is always 4587280622848747780L; none of the four arguments affects it.
     */
    public static long makeKey(int scale, String label, String source, int flags) {
        return 4587280622848747780L;
    }

}
