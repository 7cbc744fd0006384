/*
 * Sets a fixed layout on creation. onCreate first calls the int helper, which returns the same
 * constant for any input, and drops the value. The step method has an empty body.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cppifhcu10Activity extends Activity {
	public static void prepareStep(float newValue, float newValue1, long newValue2, boolean newValue3) {

	}
	public static int computeInt(long newValue, float newValue1, String newValue2, String newValue3) {
		return 403080196;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeInt(2453009181179332704L, 0.37646377f, "ccvqa", "ptt");
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_cppifhcu10);
	}
}
