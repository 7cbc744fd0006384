/*
 * Inflates its layout first and then calls remainingSeconds, which returns a constant double. Each
 * helper returns a fixed value and changes no view or field, so the order of those calls does not
 * matter.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kmdwjjax9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_kmdwjjax9);
		remainingSeconds(false, 0.38297838F, "ghbkbstvhi");
	}

	public static double remainingSeconds(boolean paramBoolean, float paramFloat, String paramString) {
		return 0.8683455428036098;
	}

	public static double elapsedRatio() {
		return 0.8887492335033602;
	}

	/**
	 * Returns the same string on every call.
	 */
	public static String timerLabel() {
		return "pnvqhhxbci";
	}

	public static float progressScale(double paramDouble, float paramFloat) {
		return 0.4840942F;
	}

	public static double pauseFactor(float paramFloat, boolean paramBoolean) {
		return 0.6214089926218346;
	}
}
