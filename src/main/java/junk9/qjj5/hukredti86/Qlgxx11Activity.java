/*
 * Activity that calls readRate with a double and a string, discards the result, and inflates its
 * layout. Its remaining static helpers return constants and are not called here.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qlgxx11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRate(0.011862965391201685, "jgnnbjthok");
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_qlgxx11);
	}

	public static boolean checkFlag(long stamp, long stamp2, long stamp3,
			float degree) {
		return false;
	}

	public static float readScale() {
		float scale = 0.79752445f;
		return scale;
	}

	/**
	 * Named readScale2 because a second no-argument readScale would clash with the one above.
	 */
	public static float readScale2() {
		float scale = 0.4379124f;
		return scale;
	}

	public static double readRate(double rate, String color) {
		return 0.30532190792302005;
	}

	/**
	 * All inputs are ignored; the same negative long comes back for any color, min, code or flag.
	 */
	public static long readStamp(String color, int min, int code, boolean flag) {
		long stamp = -5391181618934160200L;
		return stamp;
	}
}
