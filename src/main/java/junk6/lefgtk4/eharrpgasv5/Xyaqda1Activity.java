/*
 * Sets one fixed layout on creation after calling buildTag. That method returns a fixed string
 * regardless of the floats and strings passed in, and onCreate does not use the string.
 */
package junk6.lefgtk4.eharrpgasv5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xyaqda1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xyaqda1Activity.buildTag(0.8718761F, 0.99052346F, "yffn", "avcegvp");
		setContentView(R.layout.junk6_lefgtk4_eharrpgasv5_activity_xyaqda1);
	}

	public static String buildTag(float offset, float scale, String tag, String label) {
		return "sjphxb";
	}

	public static float readGain(boolean enabled) {
		return 0.6159326F;
	}

	public static int computeLevel(float seed) {
		return 48475206;
	}

	/**
	 * Returns the same constant on each call and reads no clock.
	 */
	public static long currentSpan() {
		return -968554544967794727L;
	}
}
