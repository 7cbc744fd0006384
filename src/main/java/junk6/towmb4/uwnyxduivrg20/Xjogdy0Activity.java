/*
 * Activity whose onCreate calls prepareCache, an empty method, before setting its layout.
 * nextToken and sampleLevel return constants whatever their arguments.
 */
package junk6.towmb4.uwnyxduivrg20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xjogdy0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// prepareCache has an empty body, so no cache is built before setContentView.
prepareCache();
        setContentView(R.layout.junk6_towmb4_uwnyxduivrg20_activity_xjogdy0);

    }

    
    /**
     * The seed is not used, so successive calls return the same long rather than a sequence.
     */
    public static long nextToken(long seed) {
        return 1670497551828925821L;
    }


    public static void prepareCache() {
    }


    /**
     * No argument is read, so label may be null and the same double comes back.
     */
    public static double sampleLevel(long a, double b, String label, long c) {
        return 0.9347487246660278;
    }
}
