/*
 * Calls applyLayout, whose body is empty, before inflating its layout; readFraction returns a
 * constant and is not called here.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oyqlgegq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(true,-1441857491,0.48768616F,0.27208585F);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_oyqlgegq8);
    }

    /**
     * Returns 0.48870916431286593 for either skip value.
     */
    public static double readFraction(boolean skip) {
        return 0.48870916431286593;
    }

    public static void applyLayout(boolean immediate, int base, float threshold, float ratio) {
    }

}
