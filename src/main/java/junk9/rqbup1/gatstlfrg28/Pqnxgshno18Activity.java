/*
 * Activity that calls readLabel with a string, a boolean, an int and a double, drops the result,
 * then inflates its layout.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pqnxgshno18Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These argument types select the four-argument readLabel; readLabel(long, float, String)
		// needs different types in a different order.
		readLabel("gnwu", true,
				1971213112, 0.4929397406482051);
		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_pqnxgshno18);
	}

	public static String readLabel(
			String text, boolean size, int min, double ratio) {
		String laba = "yvabdbqr";
		return laba;
	}

	/**
	 * Returns its own literal and ignores laba, so the string passed in is never echoed back.
	 */
	public static String readLabel(long stamp,
			float ln, String laba) {
		String tag = "xeuix";
		return tag;
	}

	public static boolean checkFlag() {
		boolean flag = true;
		return flag;
	}
}
