/*
 * Inflates a fixed layout after calling verifyLabel, and its helpers return constants and read no
 * state.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hygdomm4Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyLabel(false,"ltaffdaqw",false);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_hygdomm4);

	}


	/**
	 * Returns true for any channel and both flags, so it never rejects a label.
	 */
	public static boolean verifyLabel(boolean enabled, String channel, boolean active) {
		return true;
	}


	public static float scoreSignal(double bias, boolean verbose) {
		return 0.9230774f;
	}


	public static float ratioFor(String key, String message, long seed) {
		return 0.30645895f;
	}

}
