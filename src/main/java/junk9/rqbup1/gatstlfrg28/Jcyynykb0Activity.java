/*
 * Activity that calls checkFlag with a local tag, ignores the false it returns, then inflates its
 * layout. Its stamp, scale, rate and code helpers each return one constant and read no parameter.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jcyynykb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String tag = "yxyyfm";
		checkFlag(tag);
		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_jcyynykb0);
	}

	public static boolean checkFlag(String tag) {
		boolean flag = false;
		return flag;
	}

	public static long readStamp(double rate, long id) {
		// The local is named min but simply holds the returned constant; rate and id are not read.
		long min = 5116758028936798532L;
		return min;
	}

	public static float readScale(boolean flag, String text, double rate) {
		float dt = 0.3308757f;
		return dt;
	}

	public static double readRate(double rate, String text, long id,
			boolean flag) {
		double ratio = 0.98495708765553;
		return ratio;
	}

	/**
	 * Returns the same negative int for any min, max and kk, with no range check between them.
	 */
	public static int readCode(long min, long max, long kk) {
		int number = -160762769;
		return number;
	}
}
