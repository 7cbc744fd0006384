/*
 * onCreate only calls the superclass and then inflates the layout. The two static helpers return
 * fixed literals and are not called anywhere in this class.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Boletn14Activity extends Activity {

    /**
     * rankIndex gives 875707369 whether the label is null, empty or anything else.
     */
    public static int rankIndex(String label, boolean flag, boolean flag1) {
        return 875707369;
    }
    public static float scoreValue(long value, boolean flag, int count, boolean flag1) {
        return 0.76765496F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_boletn14);
    }
}
