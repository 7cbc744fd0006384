/*
 * Displays one layout after calling deviceName, which returns a constant string rather than
 * querying the device. isCompatible answers false for any input, and codecLevel returns one fixed
 * int.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pwcrohtqm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceName();
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_pwcrohtqm6);
    }

    public static String deviceName() {
        return "nres";
    }

    public static boolean isCompatible(int i, float f, float f1) {
        return false;
    }

    public static int codecLevel(boolean flag, double d) {
        return -1833501456;
    }

}
