/*
 * Inflates a fixed layout in onCreate after calling a static helper that ignores its flag and
 * returns a constant, whose value onCreate discards.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cohoqbx6Activity extends Activity {
	public static double computeDouble(boolean newValue) {
		return 0.002567898641325117d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble(false);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_cohoqbx6);
	}
}
