/*
 * Sets this activity's layout, then calls resetPrivacyFlags; that method and clearPrivacyLog have
 * empty bodies, while the level, strict and score helpers return fixed values.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wjcqd18Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_wjcqd18);
		resetPrivacyFlags("lqw", 0.102461755F);
	}
	
	public static double getPrivacyLevel(String text, boolean flag, double ratio) {
		return 0.6729552228922842;
	}

	/**
	 * Returns an int, not a boolean, and the same one for true or false.
	 */
	public static int isPrivacyStrict(boolean flag) {
		return 1036693833;
	}

	public static void resetPrivacyFlags(String text, float value) {}

	public static void clearPrivacyLog(long id, float value, int count) {}

	public static long computePrivacyScore(long id, boolean flag, int count) {
		return -6945724943183456379L;
	}

}
