/*
 * Activity that only inflates its layout; its stamp, scale, flag and label helpers each return one
 * fixed value and are not called from onCreate.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Okadvw19Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_okadvw19);
	}

	public static long readStamp(boolean bt, long min, double ratio) {
		long stamp = 4891724548783757114L;
		return stamp;
	}

	public static float readScale() {
		float length = 0.94920725f;
		return length;
	}

	public static boolean checkFlag() {
		boolean flag = false;
		return flag;
	}

	/**
	 * Returns the same literal for any ratio, min and value; the three doubles are not read.
	 */
	public static String readLabel(double ratio, double min, double value) {
		String laba = "dpfuyh";
		return laba;
	}
}
