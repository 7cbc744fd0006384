/*
 * Activity that calls countFor with two literal floats in onCreate and discards the int before
 * inflating its layout. Its four static helpers each return a single literal and read none of
 * their parameters, so results do not vary with input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FloatPairActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countFor(0.64745843f, 0.44888282f);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_gqsdtn7);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static int countFor(float first, float second) {
		return 375911577;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static float defaultScale() {
		return 0.0467903f;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long idFor(long id, double value, String text,
			int number) {
		return 2222757437031109281L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long codeFor(long id, float value, String text,
			int number) {
		return -4373055114380869583L;
	}

}
