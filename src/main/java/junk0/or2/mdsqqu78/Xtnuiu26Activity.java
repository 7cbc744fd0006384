/*
 * Shows one screen. onCreate passes fixed numbers to logMetrics and then inflates the layout. The
 * helpers either return constants or have empty bodies, and none reads its arguments.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xtnuiu26Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMetrics(0.6429301f, 0.07133324477064618d, 0.17956255058297987d);
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_xtnuiu26);
	}

	public static long mixValues(String first, String second, long value, double factor) {
		return 8307141443034795873l;
	}

	/**
	 * Has an empty body, so it changes nothing for any number or flag.
	 */
	public static void flushQueue(int number, boolean flag) {
	}

	public static double blendRates(int first, int second, double factor, double other) {
		return 0.7390157128237237d;
	}

	/**
	 * Has an empty body, so the call from onCreate records or prints nothing.
	 */
	public static void logMetrics(float amount, double first, double second) {
	}
}
