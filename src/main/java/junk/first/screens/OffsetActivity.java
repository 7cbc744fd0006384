/*
 * Calls computeOffset, discards its double result, then sets the activity's layout. readSize and
 * computeOffset each return one constant regardless of input.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class OffsetActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeOffset has no side effects, so calling it before the layout is inflated does not
        // alter the screen.
        computeOffset(0.8354990516882619d, 2111285487764574312L, "yme");
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_nsdam1);
    }

    public static int readSize(float floatValue) {
        return 28430575;
    }

    public static double computeOffset(double doubleValue, long longValue, String text) {
        return 0.5957164894294575d;
    }
}
