/*
 * Inflates a fixed layout on creation after calling flush, whose body is empty. The remaining
 * helpers either do nothing or return constants, so no argument changes state or results.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rkqcrluly8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rkqcrluly8Activity.flush();
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_rkqcrluly8);
	}

	public static void adjustGrid(int offset, int base) {
	}

	public static void flush() {
	}

	public static float smoothValue(float base) {
		return 0.058757067F;
	}

	public static void recordEvent(String tag, boolean active, float seed, float offset) {
	}

	/**
	 * Returns one constant, whatever values are passed for min, scale, tag and active.
	 */
	public static long tallyCount(int min, long scale, String tag, boolean active) {
		return -5665782050596361097L;
	}
}
