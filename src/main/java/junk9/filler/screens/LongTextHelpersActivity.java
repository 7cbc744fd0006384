/*
 * Activity whose onCreate only runs the base onCreate and inflates a layout; none of its helpers
 * is called there. labelFor, idFor, describe and check are static, read none of their parameters
 * and each return one literal, so any caller gets the same value for every input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LongTextHelpersActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_mpdlv21);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String labelFor(float scale, long first, long second,
			double value) {
		return "imhlicgyfu";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long idFor(long id, String text) {
		return 3531727371709841722L;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String describe(float scale, int number, long id) {
		return "chtujopmgv";
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static boolean check(int number, float scale) {
		return true;
	}

}
