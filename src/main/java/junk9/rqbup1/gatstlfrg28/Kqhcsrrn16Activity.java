/*
 * Activity that only inflates its layout in onCreate; checkFlag is a static helper that returns
 * true for any input.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kqhcsrrn16Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_kqhcsrrn16);
	}

	public static boolean checkFlag(String name, float ln,
			double rate) {
		return true;
	}
}
