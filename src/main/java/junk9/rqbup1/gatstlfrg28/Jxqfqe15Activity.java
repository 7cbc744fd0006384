/*
 * Activity that calls readStamp with a float, an int and a string, ignores the long it returns,
 * then inflates its layout. Its flag and code helpers return constants.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jxqfqe15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readStamp(0.49643683f, -914702568, "pdfkme");
		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_jxqfqe15);
	}

	public static boolean checkFlag(boolean bt, boolean flag, int kk,
			double rate) {
		return false;
	}

	/**
	 * The two readCode overloads, told apart by parameter types, return different fixed ints.
	 */
	public static int readCode(long id, boolean flag) {
		int kk = -1879101833;
		return kk;
	}

	public static int readCode(double rate) {
		int kk = 1135135032;
		return kk;
	}

	/**
	 * Returns the same negative long regardless of degress, kk or text.
	 */
	public static long readStamp(float degress, int kk, String text) {
		long stamp = -847444407282606304L;
		return stamp;
	}
}
