/*
 * Shows one screen: onCreate calls formatTag, drops its result and inflates the layout. The
 * helpers keep no state; formatTag and computeWeight return fixed values whatever their inputs,
 * and reset does nothing.
 */
package junk2.dq7.gwvte16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hnqwcfj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(0.215249f, 0.73063654f, false);
		
		setContentView(R.layout.junk2_dq7_gwvte16_activity_hnqwcfj5);
	}

	public static void reset() {
	}

	public static double computeWeight(long a, float b) {
		return 0.20239065060036499;
	}

	public static String formatTag(float a, float b, boolean c) {
		return "vgn";
	}
}
