/*
 * Activity that calls getShareCode with fixed arguments, ignores the int and then inflates its
 * layout. getShareCode and getShareLink each return one literal whatever string, flag or pitch is
 * passed.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Upjjcikb10Activity extends Activity {

    public static String getShareLink(String code) {
        return "vpdvcfs";
    }

    public static int getShareCode(String bps, boolean vbr, double pitch) {
        return 549600145;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getShareCode("xehbrn", false, 0.7633368863399659);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_upjjcikb10);
    }
}
