/*
 * Sets a fixed layout after onCreate calls the single-argument step method, whose empty body makes
 * the call do nothing. The double helper returns a constant for any inputs.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ixrsaja5Activity extends Activity {
	public static void prepareStep(long newValue) {

	}
	public static double computeDouble(long newValue, long newValue1) {
		return 0.4147900496678052d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareStep(-6486253896030335000L);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_ixrsaja5);
	}
}
