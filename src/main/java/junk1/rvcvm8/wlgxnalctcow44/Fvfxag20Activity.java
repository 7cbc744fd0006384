/*
 * Shows one screen from a layout resource; getName returns a fixed string and isActive always
 * returns true, and onCreate calls neither.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fvfxag20Activity extends Activity {

    public static String getName() {
        return "kqwrksclrb";
    }
    public static boolean isActive() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_fvfxag20);

    }
}
