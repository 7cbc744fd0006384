/*
 * Calls stampFor with an int and then inflates its layout. None of the static helpers keep state:
 * record does nothing, and defaultRatio, codeFor, weightFor and stampFor each return one literal
 * of their declared type regardless of arguments.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Svdjjqp7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampFor(-15552327);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_svdjjqp7);
	}

	public static double defaultRatio() {
		return 0.6205817524163807;
	}

	public static int codeFor(int i, double d, double d1) {
		return -331159602;
	}

	public static void record(long l, int i, int i1) {
	}

	public static float weightFor(int i, String s, boolean z, float f) {
		return 0.36914355F;
	}

	public static long stampFor(int i) {
		return 9089759139169124504L;
	}
}
