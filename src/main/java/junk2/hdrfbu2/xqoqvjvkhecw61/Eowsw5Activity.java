/*
 * Shows one screen after passing a double to setThreshold, whose body is empty, so nothing is
 * stored. isVisible, computeIndex and countItems ignore their arguments and each return a fixed
 * constant.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eowsw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setThreshold(0.45944538809726265);
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_eowsw5);
	}

	public static boolean isVisible() {
		return false;
	}

	public static void setThreshold(double a) {
	}

	public static int computeIndex(float a, long b, double c) {
		return 347879145;
	}

	public static int countItems(String a, boolean b) {
		return 293627783;
	}
}
