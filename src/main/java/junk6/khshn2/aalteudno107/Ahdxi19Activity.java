/*
 * Activity whose onCreate fetches a constant integer from a static helper, then inflates its
 * layout; a second helper returns a fixed long.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ahdxi19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int measureLong = computeCode();
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_ahdxi19);
    }


    public static int computeCode() {
        return 183314051;
    }

    public static long scaleLong(long numRace) {
        // Returns the same constant whatever numRace holds.
        return -2560937550544445498L;
    }
}
