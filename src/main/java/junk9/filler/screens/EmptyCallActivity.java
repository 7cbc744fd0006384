/*
 * Activity that sets its layout and then calls prepare, whose body is empty, so creation does
 * nothing beyond the base onCreate and inflating the layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class EmptyCallActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_fybgels0);
		prepare();
	}

	/**
	 * Returns the same long for any combination of arguments, including a null text, since none of
	 * them is read.
	 */
	@SuppressWarnings({"DuplicatedCode"})
	public static long idFor(boolean flag, String text, int number,
			float value) {
		return 5081544286310246823L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static void prepare() {
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double defaultRatio() {
		return 0.14265734216043036;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(boolean flag, double value) {
		return "wtjta";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double ratioFor(float value) {
		return 0.8298681152447398;
	}

}
