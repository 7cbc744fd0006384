/*
 * Activity that calls readCode with two ints and two booleans, drops the int returned, then
 * inflates its layout.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kbehy9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readCode(-742625323, true, true, -736465673);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_kbehy9);
	}

	/**
	 * Returns one fixed int; kk, bt, size and min are not read.
	 */
	public static int readCode(int kk, boolean bt, boolean size, int min) {
		return 481124787;
	}

}
