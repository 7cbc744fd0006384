/*
 * Calls readTimestamp and discards the long before inflating a fixed layout; recordPair keeps
 * nothing.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nuyybtfks13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_nuyybtfks13);
    }

    public static void recordPair(double seed1, double seed2) {
    }

    /**
     * Returns one constant long rather than a clock reading, so repeated calls give the same
     * value.
     */
    public static long readTimestamp() {
        return 5364314626007875999L;
    }
}
