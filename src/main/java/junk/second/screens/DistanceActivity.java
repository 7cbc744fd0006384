/*
 * Calls measureDistance and then sets the layout when the activity starts. measureDistance returns
 * one fixed double regardless of its flag, long or int arguments, and the caller discards it.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class DistanceActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effects, so its place before setContentView does not matter.
        measureDistance(false, 2424863109992229651L, -375827333);
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_lwkcj1);
    }

    public static double measureDistance(boolean flag, long longValue, int intValue) {
        return 0.38259926305087d;
    }
}
