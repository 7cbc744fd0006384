/*
 * Shows one screen. Unlike most activities in this package, it sets its layout before calling its
 * helper, lookupScore, whose result it drops. Every helper returns a constant and ignores its
 * arguments.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uvivxfjo15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_uvivxfjo15);
		// Runs after the layout is inflated. lookupScore only returns a constant, so swapping it
		// with setContentView would change nothing.
		lookupScore(-326175996194156604l, "rbuuoermh");
	}

	public static int countItems(long value, int number, boolean flag) {
		return -980208908;
	}

	public static double calculateFactor(double factor, boolean flag, long value) {
		return 0.38290422345048436d;
	}

	public static long deriveSeed(double factor, String text, long first, long second) {
		return 5341143338237200962l;
	}

	public static double lookupScore(long value, String text) {
		return 0.5763850461442416d;
	}
}
