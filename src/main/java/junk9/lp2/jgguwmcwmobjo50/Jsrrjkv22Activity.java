/*
 * Displays a fixed layout after adjusting a duration whose output is a literal, so any input,
 * negative or Long.MIN_VALUE, maps to the same long.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jsrrjkv22Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long adjustDurationReturn = adjustDuration(-1617548081405306853L);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_jsrrjkv22);
    }
    public static long adjustDuration(long duration){

		return 3261084965810472535L;
	}

}
