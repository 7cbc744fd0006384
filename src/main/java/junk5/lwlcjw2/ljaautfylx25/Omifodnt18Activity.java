/*
 * Inflates a fixed layout after calling initCounters, the helpers keep no counters or listeners,
 * and those with results return constants.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Omifodnt18Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initCounters();
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_omifodnt18);

	}


	public static int findOffset(long stamp, String channel, float gain, long stamp2) {
		return -1454647956;
	}


	/**
	 * Empty body, so no listener is notified for any level or code.
	 */
	public static void notifyListeners(int level, long code) {
	}


	public static void initCounters() {
	}


	public static long sumTotals(double factor, String label, String key) {
		return 141409423255558843L;
	}

}
