/*
 * Displays a fixed layout after an expiry check that reports false for every timestamp, past or
 * future, and whose result is discarded.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vcqknwk16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(-2499791448090789136L);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_vcqknwk16);
    }
    public static boolean isExpired(long timestamp){

		return false;
	}

}
