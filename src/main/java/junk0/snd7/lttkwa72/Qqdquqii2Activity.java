/*
 * Shows one screen. onCreate calls currentTrack, drops the returned string, then inflates its
 * layout. The other helpers return constants or, in the case of saveRecord, do nothing.
 */
package junk0.snd7.lttkwa72;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qqdquqii2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentTrack();
		setContentView(R.layout.junk0_snd7_lttkwa72_activity_qqdquqii2);
	}

	public static int scaleBucket(double first, int number, double second) {
		return -61841679;
	}

	public static long sumWeights(boolean first, boolean second) {
		return 6582055108451861574l;
	}

	public static boolean isArmed() {
		return false;
	}

	/**
	 * Has an empty body, so nothing is written for any flag, text or number.
	 */
	public static void saveRecord(boolean flag, String text, int number) {
	}

	public static String currentTrack() {
		return "pgld";
	}
}
