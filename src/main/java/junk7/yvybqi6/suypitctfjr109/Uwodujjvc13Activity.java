/*
 * Displays a single Android screen, calling gainFor in onCreate before setting the layout.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uwodujjvc13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gainFor(3648116449348509596L, 1126230326, "rsa");
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_uwodujjvc13);
	}

	public static boolean isActive(long timestamp, boolean strict) {
		// True for any timestamp, with or without strict.
		return true;
	}
	public static float gainFor(long time, int level, String mode) {
		// Gives a fixed gain whatever the time, level or mode.
		return 0.49460632f;
	}
}
