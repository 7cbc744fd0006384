/*
 * Shows one screen after calling locationName, which returns a fixed string. The remaining helpers
 * also ignore their inputs: isNearby and checkBounds return true, and routeId returns one constant
 * long.
 */
package junk8.uwb5.pibxhvv22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Phwlrp5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		locationName(0.031114928930971675);
		setContentView(R.layout.junk8_uwb5_pibxhvv22_activity_phwlrp5);
	}

	public static boolean isNearby(long paramLong) {
		return true;
	}

	public static long routeId(float paramFloat) {
		return -3572578296233712851L;
	}

	public static String locationName(double paramDouble) {
		return "kohdja";
	}

	public static boolean checkBounds(boolean paramBoolean, int paramInt) {
		return true;
	}
}
