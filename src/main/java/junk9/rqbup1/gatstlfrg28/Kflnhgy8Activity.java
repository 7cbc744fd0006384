/*
 * Activity that inflates its layout and then calls readRate with a float and a boolean, discarding
 * the double. Its label and flag helpers return constants, and runStep does nothing.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kflnhgy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_kflnhgy8);
		// This runs after setContentView, and readRate has no side effects.
		readRate(0.9230431f, true);
	}

	public static double readRate(float length, boolean bt) {
		double rate = 0.37959949563721584;
		return rate;
	}

	/**
	 * This readLabel returns a different literal from the no-argument readLabel below.
	 */
	public static String readLabel(boolean bt, double rate, int kk) {
		String laba = "rnc";
		return laba;
	}

	public static void runStep(double rate,
			String text, boolean flag) {
	}

	/**
	 * Returns false for any color, id and size, including null strings.
	 */
	public static boolean checkFlag(String color, long id,
			String size) {
		boolean flag = false;
		return flag;
	}

	public static String readLabel() {
		String label = "jjtnh";
		return label;
	}
}
