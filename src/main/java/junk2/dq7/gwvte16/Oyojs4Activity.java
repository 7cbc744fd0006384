/*
 * Shows one screen after calling publishUpdate, whose body is empty, so its string and double
 * arguments go nowhere. measureRate ignores its inputs and returns a fixed double.
 */
package junk2.dq7.gwvte16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oyojs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		publishUpdate("nihgyr", 0.5202896417024127);
		
		setContentView(R.layout.junk2_dq7_gwvte16_activity_oyojs4);
	}
	public static double measureRate(boolean a, int b) {
		return 0.20551031441451495;
	}
	public static void publishUpdate(String a, double b) {
	}
}
