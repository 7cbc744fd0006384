/*
 * Calls isAbove before inflating its layout. isAbove returns false for any value and flag, so no
 * comparison happens; record and update have empty bodies, and currentStamp and stampFor each
 * return one fixed long.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jdlmwlbv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAbove(0.21967825833922827, false);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_jdlmwlbv3);
	}

	public static void record(String s, float f) {
	}

	public static long currentStamp() {
		return 4178610166183453886L;
	}

	public static void update(float f, float f1, double d, double d1) {
	}

	public static boolean isAbove(double d, boolean z) {
		return false;
	}

	public static long stampFor(long l, double d, int i, int i1) {
		return 6572912041308077264L;
	}
}
