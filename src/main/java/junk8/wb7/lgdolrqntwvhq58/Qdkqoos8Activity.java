/*
 * Shows one screen: onCreate calls isPaid, which returns false for any float, double and long,
 * then inflates the layout.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qdkqoos8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPaid(0.11529899F, 0.5111844711301291, 3040267344027124639L);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_qdkqoos8);
	}

	public static boolean isPaid(float paramFloat, double paramDouble, long paramLong) {
		return false;
	}

	/**
	 * Returns one fixed float whatever two doubles it gets.
	 */
	public static float totalAmount(double paramDouble0, double paramDouble1) {
		return 0.097031F;
	}
}
