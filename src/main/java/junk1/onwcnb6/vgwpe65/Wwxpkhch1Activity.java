/*
 * Shows one screen from a layout resource after calling isMatch, which ignores its string, int and
 * double and always returns false; onCreate does not use the result.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wwxpkhch1Activity extends Activity {

    public static boolean isMatch(String v, int i, double k) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wwxpkhch1Activity.isMatch("eexuvoeh", -1403559594, 0.07367407077909494);
        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_wwxpkhch1);

    }
}
