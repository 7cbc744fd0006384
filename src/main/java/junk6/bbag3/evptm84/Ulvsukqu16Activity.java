/*
 * Runs setFlags and then inflates the layout in onCreate. The two helpers keep no fields.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ulvsukqu16Activity extends Activity {

    /**
     * setFlags has an empty body, so the flags and weight passed from onCreate are not stored.
     */
    public static void setFlags(boolean flag, boolean flag1, boolean flag2, float weight) {}
    public static int countRetries(String label, int count, long value, String label1) {
        return -1980869496;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlags(false,true,true,0.20018345F);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_ulvsukqu16);
    }
}
