/*
 * Inflates one fixed layout on creation, first calling a static helper whose result is discarded.
 * Each static method returns a constant, whatever arguments it receives.
 */
package junk6.lefgtk4.eharrpgasv5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eesetwfd5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eesetwfd5Activity.applyScale(0.6413816272306955d);
		setContentView(R.layout.junk6_lefgtk4_eharrpgasv5_activity_eesetwfd5);
	}

	public static boolean applyScale(double seed) {
		return true;
	}

	public static float measureRatio(String tag, float seed) {
		return 0.84715146F;
	}

	public static boolean resolveFlag(boolean enabled, float scale, float seed) {
		return false;
	}
}
