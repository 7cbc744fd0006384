/*
 * Shows one screen. onCreate calls describeState, drops the string it returns, then inflates its
 * layout. Each static helper here reads none of its arguments and returns a fixed value.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rufbhtr16Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the base onCreate to run before any other setup in this method.
		super.onCreate(savedInstanceState);
		describeState();
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_rufbhtr16);
	}

	public static float weightFor(long value, String text, double factor) {
		return 0.3737855f;
	}

	public static float scaleText(String text) {
		return 0.27303654f;
	}

	public static boolean checkReady(boolean flag, float first, float second) {
		return true;
	}

	/**
	 * Returns a fixed string and has no side effects, so its position before setContentView makes
	 * no difference.
	 */
	public static String describeState() {
		return "byecndslt";
	}
}
