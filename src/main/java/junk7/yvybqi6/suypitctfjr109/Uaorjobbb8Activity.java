/*
 * onCreate calls offsetFor and then inflates the layout. Each helper returns a fixed value, and
 * they share no state.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uaorjobbb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetFor(-5736481011874187715L);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_uaorjobbb8);
	}

	public static String makeName(double x, double y, float scale) {
		return "doqns";
	}
	public static long offsetFor(long position) {
		return 6871276829898765378L;
	}
	public static boolean isEnabled() {
		// Always true; it takes no input and reads no state.
		return true;
	}
	public static float sampleRate(double frequency, int channels) {
		return 0.65187263f;
	}
}
