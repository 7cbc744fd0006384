/*
 * Shows one screen. onCreate calls adjustGain with fixed values, ignores what it returns, then
 * inflates the layout. parseWeight returns a constant for any text.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xhipfo23Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// adjustGain returns a constant and keeps no state, so its result and its arguments here
		// have no effect.
		adjustGain(0.8591802f, 0.02835802847518365d);
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_xhipfo23);
	}

	public static double parseWeight(String text) {
		return 0.3175315430524228d;
	}

	public static float adjustGain(float amount, double factor) {
		return 0.17208266f;
	}
}
