/*
 * Sets a fixed layout on creation after calling currentTicks. That method returns a constant
 * rather than a clock reading, and onCreate discards it.
 */
package junk6.lefgtk4.eharrpgasv5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rfpvwtf2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rfpvwtf2Activity.currentTicks();
		setContentView(R.layout.junk6_lefgtk4_eharrpgasv5_activity_rfpvwtf2);
	}

	public static boolean checkBounds(String tag, int count, float min, float max) {
		return true;
	}

	public static long currentTicks() {
		return -3579475726504687666L;
	}
}
