/*
 * Calls isWithin and then inflates its layout. isWithin returns false for every input, so no range
 * test takes place; codeFor, labelFor, weightFor and currentStamp likewise return one literal
 * each, and currentStamp reads no clock.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bjfhx12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithin(0.0848497703538994, 0.9886124F, 1515175346);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_bjfhx12);
	}

	public static int codeFor(long l, String s, double d, boolean z) {
		return -1543904793;
	}

	public static String labelFor(double d) {
		return "xfoookpi";
	}

	public static boolean isWithin(double d, float f, int i) {
		return false;
	}

	public static float weightFor(long l, boolean z, long l1, boolean z1) {
		return 0.57492524F;
	}

	public static long currentStamp() {
		return 2867199593307772345L;
	}
}
