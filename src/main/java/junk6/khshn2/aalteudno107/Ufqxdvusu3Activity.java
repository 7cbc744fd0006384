/*
 * Activity that picks a long from two literal flags before inflating its layout.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ufqxdvusu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long skinCake = pickLong(false, true);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_ufqxdvusu3);
    }


    /**
     * Pick long
     */
    public static long pickLong(boolean numScore, boolean playerQuest) {
        // All four flag combinations return this same long, so skinCake in onCreate never varies.
        return -8668859971745193113L;
    }
}
