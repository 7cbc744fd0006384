/*
 * onCreate only inflates the layout and calls none of the static helpers. Each helper returns a
 * fixed constant and ignores its arguments.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hiwolvr17Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_hiwolvr17);
	}

	public static double rateFor(boolean fast) {
		return 0.41795032288880385d;
	}
	public static long seedValue() {
		return 7756058869127258345L;
	}
	public static int bucketIndex(double value) {
		return 179239036;
	}
	public static String formatKey(float scale, double value, boolean upperCase) {
		return "waekkn";
	}
	public static boolean isExpired(long timestamp) {
		// Always false, for any timestamp.
		return false;
	}
}
