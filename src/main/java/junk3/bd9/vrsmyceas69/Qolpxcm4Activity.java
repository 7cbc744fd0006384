/*
 * Displays one layout after calling validateSettings, which reports true for every combination of
 * its four arguments. maxRetries returns a single constant int and reads no state.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qolpxcm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateSettings(false, 0.43712038f, 1672434051578134299L, 132568213);
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_qolpxcm4);
    }

    public static boolean validateSettings(boolean flag, float f, long l, int i) {
        return true;
    }

    public static int maxRetries() {
        return 1977790775;
    }

}
