/*
 * Only inflates its layout; its one static helper returns a fixed double for any value, threshold
 * and interval, null included.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gplllk21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_gplllk21);
    }

    public static double getRate(long value, String threshold, long interval) {
        return 0.2850321538670656;
    }

}
