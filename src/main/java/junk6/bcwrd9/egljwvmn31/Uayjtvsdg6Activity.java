/*
 * Calls getHeight, which returns a constant float, then sets the activity's one fixed layout.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uayjtvsdg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeight();
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_uayjtvsdg6);
    }

    public static float getHeight() { return 0.55864054f; }
}
