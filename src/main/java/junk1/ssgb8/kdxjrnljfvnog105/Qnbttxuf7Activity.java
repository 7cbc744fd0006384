/*
 * Inflates its layout in onCreate; getTimeoutMillis, isVibrationEnabled and getRetryLimit each
 * return one literal and ignore count, flag and value.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qnbttxuf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeoutMillis(813310264);
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_qnbttxuf7);
	}
	
	/**
	 * count has no effect: passing 0 or the number used in onCreate yields the same negative long.
	 */
	public static long getTimeoutMillis(int count) {
		return -4641633112001299861L;
	}

	public static boolean isVibrationEnabled(int count) {
		return true;
	}

	public static int getRetryLimit(int count, boolean flag, float value) {
		return 610151268;
	}

}
