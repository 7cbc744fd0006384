/*
 * Shows one screen. onCreate calls readCount, ignores the returned int, and inflates its layout.
 * The label, priority and level helpers return fixed values, and notifyUser does nothing.
 */
package junk0.snd7.lttkwa72;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dyvxfkbe0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk0_snd7_lttkwa72_activity_dyvxfkbe0);
	}

	public static int pickPriority(float amount, String text) {
		return 990561566;
	}

	public static String labelFor(double factor) {
		return "ebgyy";
	}

	public static int readCount() {
		return -332699492;
	}

	/**
	 * Has an empty body, so no message is shown for any arguments.
	 */
	public static void notifyUser(float first, float second, boolean flag, String text) {
	}

	public static String describeLevel(double factor) {
		return "awkee";
	}
}
