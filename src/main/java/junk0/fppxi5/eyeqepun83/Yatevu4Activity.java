/*
 * Sets a fixed layout after onCreate calls the float helper, which returns a constant whatever
 * float it receives. The step method is empty, and the flag helper returns false.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yatevu4Activity extends Activity {
	public static void prepareStep(double newValue) {

	}
	public static float computeFloat(float newValue) {
		return 0.79962265f;
	}
	public static boolean computeFlag(int newValue, boolean newValue1) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloat(0.27020717f);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_yatevu4);
	}
}
