/*
 * Calls indexFor with two longs before inflating its layout. indexFor and codeFor return fixed
 * ints, and check returns true whether its flag is true or false.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Euykgo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexFor(-4198342727466121171L, 5797312144329469931L);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_euykgo0);
	}

	public static int codeFor(String s, boolean z) {
		return 630169987;
	}

	public static boolean check(boolean z) {
		return true;
	}

	public static int indexFor(long l, long l1) {
		return -747426342;
	}
}
