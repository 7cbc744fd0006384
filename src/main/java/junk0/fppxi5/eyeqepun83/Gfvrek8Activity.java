/*
 * Displays a fixed layout when created. Each static helper returns a constant and reads none of
 * its parameters. onCreate calls only the no-argument string helper, ignoring its result, before
 * setting the content view.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gfvrek8Activity extends Activity {
	public static String computeString() {
		return "lwamofs";
	}
	public static int computeInt(int newValue) {
		return 1425435759;
	}
	public static double computeDouble(long newValue, String newValue1, double newValue2, long newValue3) {
		return 0.2527762366330567d;
	}
	public static String computeLabel(long newValue, double newValue1) {
		return "oyv";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeString();
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_gfvrek8);
	}
}
