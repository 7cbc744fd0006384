/*
 * Activity that calls checkFlag with a double, drops the true it returns, then inflates its
 * layout.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hohyvsv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkFlag(0.19189508703011748);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_hohyvsv5);
	}

	public static boolean checkFlag(double rate) {
		boolean flag = true;
		return flag;
	}

	/**
	 * Returns a fixed int whatever the gap, rate or strings are, so null strings cause no
	 * exception.
	 */
	public static int readCode(long gap, double rate, String name, String tag) {
		int kk = 1513561003;
		return kk;
	}
}
