/*
 * An Android screen that calls buildTag, does not keep its fixed string result, and then inflates
 * its layout.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wvgxehmd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(0.39791095F, 0.9222391507189466);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_wvgxehmd10);
    }

    public static String buildTag(float amount, double value) {
        return "mkbdwnqulv";
    }

}
