/*
 * Activity that calls checkFlag with a float and a double, ignores the false it returns, then
 * inflates its layout.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bwuyej21Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// checkFlag returns false for any length or rate.
		checkFlag(0.86159456f, 0.36831773559923464);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_bwuyej21);
	}

	public static boolean checkFlag(float length, double rate) {
		boolean flag = false;
		return flag;
	}
}
