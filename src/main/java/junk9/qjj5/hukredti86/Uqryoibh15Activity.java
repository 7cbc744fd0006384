/*
 * Activity that calls the four-argument checkFlag, ignores the false it returns, and inflates its
 * layout.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uqryoibh15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The long literal selects the int, long, boolean, String overload rather than
		// checkFlag(int, boolean).
		checkFlag(-1598874514,
				6710906297933846219L, false, "gkuqqocjl");

		setContentView(R.layout.junk9_qjj5_hukredti86_activity_uqryoibh15);
	}

	/**
	 * Both checkFlag overloads return false for every input.
	 */
	public static boolean checkFlag(int count, boolean flag) {
		return false;
	}

	public static boolean checkFlag(int count, long name, boolean flag,
			String content) {
		return false;
	}
}
