/*
 * Inflates a fixed layout in onCreate, then calls a static helper that returns one constant
 * whatever its four arguments. Placing that call after setContentView therefore changes nothing in
 * the view.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dwdvvfh3Activity extends Activity {
	public static long computeLong(int newValue, boolean newValue1, double newValue2, String newValue3) {
		return 5933276741745490774L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_dwdvvfh3);
		computeLong(1387410458, false, 0.6548932673362362d, "caiumdnqai");
	}
}
