/*
 * Activity that runs runStep, which has an empty body, and then inflates its layout. Its rate,
 * label and stamp helpers each return one constant and read none of their inputs.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Irqcx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		runStep();
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_irqcx4);
	}

	public static double readRate(String s) {
		double value = 0.5557048986093204;
		return value;
	}

	public static String readLabel(String s, int count) {
		String label = "hspcpsqple";
		return label;
	}

	/**
	 * This overload is resolved by the int, double, String signature and returns a different
	 * constant from readRate(String).
	 */
	public static double readRate(int count, double rate, String s) {
		double value = 0.6554962523114051;
		return value;
	}

	public static long readStamp(float degree, boolean b) {
		long stamp = 3944734764731747333L;
		return stamp;
	}

	/**
	 * The body is empty, so the call from onCreate has no side effect.
	 */
	public static void runStep() {
	}
}
