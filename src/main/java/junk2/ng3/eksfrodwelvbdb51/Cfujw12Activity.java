/*
 * Calls getSlot, then inflates its layout; getSlot and hashPair each return one constant, and
 * hashPair ignores all four arguments, null strings included.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cfujw12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot();
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_cfujw12);
    }

    /**
     * Returns -2029335293 on every call.
     */
    public static int getSlot() {
        return -2029335293;
    }

    public static long hashPair(String source, String target, float mask, float anchor) {
        return -4794429791822773900L;
    }

}
