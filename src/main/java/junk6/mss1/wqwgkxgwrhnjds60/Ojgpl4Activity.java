/*
 * Sets a fixed layout on creation after calling describeRange, whose returned string is discarded.
 * Each static helper returns a literal value, and none reads its parameters.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ojgpl4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ojgpl4Activity.describeRange(0.6154538279737386d);
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_ojgpl4);
	}

	public static float blendFactor(String tag, String min, double readable) {
		return 0.27489203F;
	}

	public static String describeRange(double min) {
		return "yrgu";
	}

	public static float scaleDelay(long offset) {
		return 0.79779893F;
	}

	/**
	 * Ignores limit and min, so the cost is the same for every input.
	 */
	public static double sampleCost(int limit, long min) {
		return 0.7786874830164409d;
	}
}
