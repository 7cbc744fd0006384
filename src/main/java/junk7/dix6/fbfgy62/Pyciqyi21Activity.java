/*
 * Android activity that only inflates its layout; its three static checks return fixed booleans
 * without reading their arguments.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pyciqyi21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_pyciqyi21);
    }
    public static boolean isSupported(double value, float scale, String label, float x) {
return false;
}
    public static boolean isAvailable(double value, long stamp) {
return false;
}
    /**
     * Returns true for any input, unlike the other two checks, which always return false.
     */
    public static boolean canProcess(double value, boolean enabled, long stamp, String label) {
return true;
}
}
