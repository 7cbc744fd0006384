/*
 * Calls checkKey with a fixed weight and source, then inflates its layout.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mfwvoxsgw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkKey(-1740815653,"xylya");
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_mfwvoxsgw9);
    }

    /**
     * Returns true for every weight and source, including a null source.
     */
    public static boolean checkKey(int weight, String source) {
        return true;
    }

}
