/*
 * Activity that only inflates its layout on creation; its static helpers take arguments they never
 * read and return constants.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Apeywiwsc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_qjj5_hukredti86_activity_apeywiwsc8);
	}

	public static float readScale(float degree, float grade) {
		float scale = 0.33981043f;
		return scale;
	}

	/**
	 * This readScale overload is picked by the boolean, boolean, long signature and returns a
	 * different constant from the two-float version above.
	 */
	public static float readScale(boolean flag, boolean flag2, long stamp) {
		float scale = 0.33004165f;
		return scale;
	}

	public static boolean checkFlag(double rate) {
		boolean flag = false;
		return flag;
	}
}
