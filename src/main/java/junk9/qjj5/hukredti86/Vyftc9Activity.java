/*
 * Activity that only inflates its layout; its three static helpers return a fixed boolean, string
 * and int, and none is called from onCreate.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vyftc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_qjj5_hukredti86_activity_vyftc9);
	}

	public static boolean checkFlag() {
		boolean flag = true;
		return flag;
	}

	public static String readLabel() {
		String label = "vjsuq";
		return label;
	}

	/**
	 * All four parameters, including DURATION, are ignored, so the result is the same negative int
	 * every time.
	 */
	public static int readCode(float DURATION, int number, float a, float b) {
		int code = -1409304110;
		return code;
	}
}
