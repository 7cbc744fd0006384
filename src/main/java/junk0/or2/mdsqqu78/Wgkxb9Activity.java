/*
 * Shows one screen. onCreate calls readThreshold, ignores the returned double, and then inflates
 * its layout. The hashing, key and scoring helpers return fixed values and do not use their
 * parameters.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wgkxb9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is unused here. readThreshold has no side effects, so this call does not
		// change the screen.
		readThreshold();
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_wgkxb9);
	}

	public static long hashToken(String text, long value) {
		return -6615119744358168073l;
	}

	public static String buildKey(long value) {
		return "kofl";
	}

	public static double scoreSignal(float amount, int number, boolean first, boolean second) {
		return 0.6193293618745602d;
	}

	public static int readVersion() {
		return 291523117;
	}

	public static double readThreshold() {
		return 0.6900621977065767d;
	}
}
