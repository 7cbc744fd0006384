/*
 * Sets one fixed layout on creation after calling computeCode, whose integer result is dropped.
 * The static helpers return constants, and reset does nothing.
 */
package junk6.lefgtk4.eharrpgasv5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lyblrmq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lyblrmq4Activity.computeCode(false, false);
		setContentView(R.layout.junk6_lefgtk4_eharrpgasv5_activity_lyblrmq4);
	}

	/**
	 * Both flags are ignored, so every call yields the same code.
	 */
	public static int computeCode(boolean enabled, boolean flag) {
		return -1942269988;
	}

	public static long computeTimestamp(float value) {
		return 2777214417176995365L;
	}

	public static void reset() {
	}
}
