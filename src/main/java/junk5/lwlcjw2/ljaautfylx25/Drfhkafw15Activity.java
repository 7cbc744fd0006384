/*
 * Inflates a fixed layout after calling parseTimeout, and none of the helpers parse or check their
 * inputs, each returning a constant.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Drfhkafw15Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseTimeout("tnghnyo");
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_drfhkafw15);

	}


	/**
	 * Returns the same long for any input string, null or empty included, so no parse failure can
	 * occur.
	 */
	public static long parseTimeout(String input) {
		return -7941888194800394004L;
	}


	public static int parseCount(String input) {
		return -1323894316;
	}


	public static String formatMessage(float frequency, boolean verbose, boolean active, long durationMs) {
		return "ohq";
	}


	public static boolean checkAccess(boolean active, String message) {
		return true;
	}

}
