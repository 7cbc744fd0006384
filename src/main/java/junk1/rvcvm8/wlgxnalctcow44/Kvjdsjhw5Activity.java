/*
 * Shows one screen from a layout resource; hasPending always returns false and countRetries
 * returns a fixed int whatever it is given.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kvjdsjhw5Activity extends Activity {

    public static boolean hasPending() {
        return false;
    }
    public static int countRetries(float f, boolean b) {
        return 2049286771;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is unused, and the layout loads either way.
        Kvjdsjhw5Activity.hasPending();
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_kvjdsjhw5);

    }
}
