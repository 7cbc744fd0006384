/*
 * Activity that calls readScale with two doubles, an int and a string, ignores the float it
 * returns, then inflates its layout. Its stamp and rate helpers also return constants.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wmrdgdbu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The argument order matches readScale(double, int, double, String); a double cannot
		// narrow to int, so swapping the int with a double would not compile.
		readScale(0.2745378849663028,
				1867480655, 0.8043390288560031, "qqrnnsd");
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_wmrdgdbu1);
	}

	public static float readScale(double a, int b,
			double c, String tag) {
		float length = 0.9144978f;
		return length;
	}

	public static long readStamp(String name, long stamp,
			int code, boolean flag) {
		long value = 5913780422445608343L;
		return value;
	}

	/**
	 * Returns a fixed double; the int, the two longs and the boolean are not read.
	 */
	public static double readRate(int count, long stamp,
			boolean b, long min) {
		return 0.9649989847846885;
	}
}
