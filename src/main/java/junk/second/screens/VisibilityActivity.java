/*
 * Calls markVisible and then sets the layout. markVisible does nothing with its flag, and
 * verifyInput returns true for every input, a null string included.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class VisibilityActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // markVisible touches no view, which is why it can run before the layout exists.
        markVisible(true);
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_esdfl8);
    }

    public static boolean verifyInput(double doubleValue, int intValue, String text) {
        return true;
    }

    public static void markVisible(boolean flag) {}
}
