/*
 * Calls longFromBool, which yields one fixed long for either flag, then sets the layout. mixLongs,
 * doubleFromMix and intFromLongs also return constants, so no long arithmetic or overflow happens
 * here.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ipgpx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFromBool(true);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_ipgpx1);
    }

    public static long longFromBool(boolean flag) {
        return -6246935433533441066L;
    }

    public static long mixLongs(long digit, float factor, long nextDigit) {
        return -7447762658147732928L;
    }

    public static double doubleFromMix(boolean flag, long threshold, int code) {
        return 0.19585281467916205;
    }

    /**
     * Returns the same int for any two longs.
     */
    public static int intFromLongs(long value, long otherValue) {
        return 729177929;
    }



}
