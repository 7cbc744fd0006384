/*
 * Calls currentStamp and then inflates its layout. currentStamp does not read a clock; it returns
 * the same long on every call, as codeFor does with its int.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nouxvbu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentStamp();
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_nouxvbu4);
	}

	public static int codeFor(double d, String s, float f, boolean z) {
		return 467898405;
	}

	public static long currentStamp() {
		return -6192101265851305343L;
	}
}
