/*
 * Inflates a fixed layout after fetching a default name it does not keep, and all helpers return
 * constants.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oemhmqk5Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultName();
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_oemhmqk5);

	}


	public static String getDefaultName() {
		return "jrleitkgp";
	}


	public static boolean isVisible(boolean min) {
		return false;
	}


	/**
	 * No hashing is done, so the value is identical for any label, token or floats.
	 */
	public static int computeHash(String label, String token, float max, float elapsed) {
		return 262596824;
	}

}
