/*
 * Displays a fixed layout in onCreate after calling one flag helper and dropping its true result.
 * Both flag helpers return true for every input, and the long helper returns a constant.
 */
package junk0.fppxi5.eyeqepun83;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rchnshj2Activity extends Activity {
	public static long computeLong(double newValue, String newValue1, int newValue2) {
		return -6260784938702401905L;
	}
	public static boolean computeFlag(long newValue, double newValue1, float newValue2) {
		return true;
	}
	public static boolean checkFlag(double newValue, long newValue1) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFlag(-5715756905181151135L, 0.1768161227195083d, 0.8854232f);
		setContentView(R.layout.junk0_fppxi5_eyeqepun83_activity_rchnshj2);
	}
}
