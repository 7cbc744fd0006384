/*
 * Inflates one fixed layout on creation, and every static helper here returns a hard-coded
 * constant and ignores its arguments.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ajinpxvy3Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but its result is not kept, so the layout is unaffected.
		getScaleFactor();
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_ajinpxvy3);

	}


	public static boolean isDisabled() {
		return false;
	}


	public static float getScaleFactor() {
		return 0.22664022f;
	}


	public static int computeCode(double threshold, double elapsed, String key) {
		return 1899191744;
	}


	public static long computeToken(double weight, double factor, String owner) {
		return -4807984988864625362L;
	}

}
