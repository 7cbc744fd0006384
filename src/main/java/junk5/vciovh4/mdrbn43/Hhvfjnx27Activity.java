/*
 * Inflates its layout after reading a long timestamp from a static helper; the value is a literal,
 * not read from the clock.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hhvfjnx27Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_hhvfjnx27);
    }

    public static long getTimestamp() {
        return 7874157737058434900l;
    }

}
