/*
 * Displays a single Android screen after calling buildLabel during onCreate. The static helpers
 * share no state. Each returns a fixed value regardless of its arguments, except logMessage, which
 * does nothing.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bhqyy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView; buildLabel reads no view and ignores these arguments.
		buildLabel(-1582218759, 0.3621704f, false, "kxo");
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_bhqyy5);
	}

	public static long readLimit(int index, boolean strict, float scale, boolean cached) {
		return -1158712495568799911L;
	}
	public static boolean isReady(float progress) {
		return true;
	}
	public static String buildLabel(int id, float size, boolean bold, String text) {
		return "vdipt";
	}
	public static void logMessage(String message) {
	}
	public static long computeOffset(int start, boolean reverse, long base, int step) {
		return -5067786957844530920L;
	}
}
