/*
 * Displays a fixed layout after reading a timestamp-named value that is a literal, so the same
 * number comes back on every launch.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fatlomwq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long fetchTimestampReturn = fetchTimestamp();
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_fatlomwq6);
    }
    public static long fetchTimestamp(){
		return -769317733316239500L;
	}

}
