/*
 * Shows one screen: onCreate calls mixValues with two floats and two longs, ignores the returned
 * float, then inflates the layout. None of the static helpers read their parameters; checkLimit,
 * readOffset, mixValues and formatLabel each return a single constant.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Raibbkfcj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mixValues(0.18723929f, 8675140499167446439L, -7529386911562283807L, 0.34921592f);
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_raibbkfcj6);
	}

	public static boolean checkLimit(int a, String b, double c) {
		return false;
	}

	public static long readOffset(boolean a, double b, String c) {
		return -7087544451302609467L;
	}

	public static float mixValues(float a, long b, long c, float d) {
		return 0.4319325f;
	}

	public static String formatLabel(String a, boolean b) {
		return "bqkwtkv";
	}
}
