/*
 * Inflates one layout on creation; the five static helpers share no state and each returns its own
 * fixed literal, so results never vary with flag, id, value, count or text.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sbouiva5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is not stored, and the call has no side effects, so it does not
		// influence the layout set next.
		getHelpTimestamp(0.756548F);
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_sbouiva5);
	}
	
	public static double getHelpRatio() {
		return 0.5607775145504474;
	}

	public static float getHelpScore(boolean flag, long id) {
		return 0.9629179F;
	}

	public static long getHelpTimestamp(float value) {
		return -3559851923240823703L;
	}

	public static long computeHelpDelay(boolean flag, boolean flag1) {
		return -1251806162178754786L;
	}

	public static int computeHelpCode(float value, int count, String text, boolean flag) {
		return -1082371097;
	}

}
