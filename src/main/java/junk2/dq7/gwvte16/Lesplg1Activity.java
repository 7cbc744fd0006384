/*
 * Shows one screen after calling isActive, whose constant true result is ignored. The static
 * helpers read no arguments or fields, so each returns the same value on every call.
 */
package junk2.dq7.gwvte16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lesplg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		
		setContentView(R.layout.junk2_dq7_gwvte16_activity_lesplg1);
	}
	public static boolean isActive() {
		return true;
	}
	public static double computeDistance(double a, double b) {
		return 0.0025868787317491204;
	}
	public static int getLevel() {
		return 336754635;
	}
}
