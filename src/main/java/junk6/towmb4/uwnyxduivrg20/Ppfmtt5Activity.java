/*
 * Activity that inflates its layout after calling getDelay, and exposes two static methods that
 * return constants.
 */
package junk6.towmb4.uwnyxduivrg20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ppfmtt5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// getDelay does not pause; it only returns a double, which is discarded here, so layout inflation
// is not delayed.
getDelay();
        setContentView(R.layout.junk6_towmb4_uwnyxduivrg20_activity_ppfmtt5);

    }

    
    /**
     * key is never dereferenced, so a null or empty key returns the same long as any other string.
     */
    public static long hashKey(String key) {
        return 8509609173932326125L;
    }


    public static double getDelay() {
        return 0.10140112409585245;
    }
}
