/*
 * Inflates a fixed layout after calling an empty flag helper, while readLabel returns a fixed
 * string.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cbijfdxyn7Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(true);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_cbijfdxyn7);

	}


	public static String readLabel() {
		return "eqwpmeoxuq";
	}


	/**
	 * Has an empty body, so the flag passed has no effect.
	 */
	public static void applyFlag(boolean enabled) {
	}

}
