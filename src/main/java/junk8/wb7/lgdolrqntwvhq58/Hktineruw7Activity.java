/*
 * Shows one screen: onCreate calls sceneScale, drops its float result, then inflates the layout.
 * Each helper returns a constant, so no call depends on another or on earlier calls.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hktineruw7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sceneScale(0.86644673F, 2012046952, "tea");
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_hktineruw7);
	}

	public static float sceneScale(float paramFloat, int paramInt, String paramString) {
		return 0.2274797F;
	}

	public static double exposure(double paramDouble, long paramLong) {
		return 0.9179229011034115;
	}

	public static long shutterTime() {
		return -8389554774177830078L;
	}

	public static float apertureValue() {
		return 0.23454028F;
	}

	/**
	 * Returns true whatever string, int, long and float it is given.
	 */
	public static boolean isFlashOn(String paramString, int paramInt, long paramLong, float paramFloat) {
		return true;
	}
}
