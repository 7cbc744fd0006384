/*
 * Displays a fixed layout on creation after calling getDuration, whose result is dropped.
 * checkBounds always returns true and getDuration always returns the same long, for any input
 * including NaN.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class DurationActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_oplde3);
        getDuration(0.35652363f);
    }

    public static boolean checkBounds(float firstFloat, float secondFloat, float thirdFloat) {
        return true;
    }

    public static long getDuration(float floatValue) {
        return 4224046621823178604L;
    }
}
