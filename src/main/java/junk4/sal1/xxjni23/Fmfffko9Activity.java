/*
 * Android activity that inflates its layout, then calls buildToken, which ignores its arguments
 * and returns one fixed long; the activity discards that value.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fmfffko9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_fmfffko9);

        buildToken(0.9021075836563788, 0.19098496f, "eikpdwasfg", 5994831311236402750L);
    }

    public static long buildToken(double ratio, float limit, String value, long scale) {
        return -5666872252760657023L;
    }
}
