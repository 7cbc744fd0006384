/*
 * Sets this activity's layout, then calls computeTotal; each static helper returns a constant
 * regardless of input, so none depends on the others or on call order.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pgokxnvkd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_pgokxnvkd1);
		// Runs after setContentView, but since it reads and writes no state the order has no
		// visible effect.
		computeTotal(-5188456562226828406L, -7418203779673466046L, 0.22021989260746588);
	}
	
	public static double computeTotal(long base, long id, double ratio) {
		return 0.5124715474791554;
	}

	public static float getDiscountFactor(double ratio, float value) {
		return 0.08381373F;
	}

	public static double getTaxRate(int count) {
		return 0.5896838660871663;
	}

}
