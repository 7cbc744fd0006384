/*
 * Sets its layout first, then calls floatFromDouble, which returns a fixed float for any sample.
 * longMix, blendFloats and boolFromLong likewise ignore their inputs and return constants.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Isupijmn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_isupijmn9);
        floatFromDouble(0.8387532614606527);
    }

    public static float floatFromDouble(double sample) {
        return 0.90218085F;
    }

    public static long longMix(long digit, boolean flag, long second) {
        return 923048716707224050L;
    }

    public static float blendFloats(float a, float b, int code, double sample) {
        return 0.73034185F;
    }

    /**
     * Gives true whether amount is zero, negative or positive, and for either flag.
     */
    public static boolean boolFromLong(long amount, boolean flag) {
        return true;
    }

}
