/*
 * Activity that calls apply with literal values before inflating its layout; apply has an empty
 * body, so the call leaves no state behind. The remaining helpers are static and stateless: idFor,
 * check and isEnabled return constants, and consume does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FloatLongIntActivity extends Activity {

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(0.5848876f, 1132993109976068729L, 663629093937889360L,
				-1843002543);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_pdamqapue2);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static void apply(float scale, long first, long second,
			int number) {
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long idFor(long id, boolean first, boolean second,
			float scale) {
		return 3758947520427956405L;
	}

	/**
	 * Returns true even when either string is null, because neither one is dereferenced.
	 */
	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static boolean check(String first, String second, long id) {
		return true;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static void consume(String text) {
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static boolean isEnabled() {
		return false;
	}

}
