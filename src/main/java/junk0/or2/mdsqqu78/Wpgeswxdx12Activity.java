/*
 * Shows one screen. onCreate passes fixed values to computeRatio, drops the result, and inflates
 * the layout. Each helper returns a constant regardless of its arguments.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wpgeswxdx12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeRatio gives the same value for any factor, number or flag, so these literals do
		// not affect anything shown.
		computeRatio(0.48967367758749314d, 1469000463, false);
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_wpgeswxdx12);
	}

	public static double computeRatio(double factor, int number, boolean flag) {
		return 0.787591629796049d;
	}

	public static double sampleDensity(long value) {
		return 0.379673880855558d;
	}

	public static int pickIndex() {
		return 1710579670;
	}

	public static boolean isValidEntry(float amount, int number, String text) {
		return true;
	}
}
