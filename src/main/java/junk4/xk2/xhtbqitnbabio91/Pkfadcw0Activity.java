/*
 * Inflates its layout and then calls isReady, which returns true on every call. defaultRatio and
 * labelFor likewise return fixed values, and labelFor never reads its long argument.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pkfadcw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_pkfadcw0);
		isReady();
	}

	public static boolean isReady() {
		return true;
	}

	public static double defaultRatio() {
		return 0.5746324249664276;
	}

	public static String labelFor(long l) {
		return "vvxa";
	}
}
