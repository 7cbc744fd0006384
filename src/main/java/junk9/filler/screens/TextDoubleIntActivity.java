/*
 * Activity that inflates its layout and then calls sizeFor with a literal string and double,
 * discarding the int it returns. The five static helpers read none of their parameters and each
 * returns one fixed value, so no argument, including a null string, can change a result.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextDoubleIntActivity extends Activity {

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_lekahdvmy5);
		sizeFor("sjorrbyw", 0.9156168937520877);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long idFor(double value, String first, String second,
			float scale) {
		return -4220528162178579891L;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static float scaleFor(boolean flag, float first, float second) {
		return 0.6003335f;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static float adjust(double value, int number, boolean flag,
			float scale) {
		return 0.34611386f;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static int countFor(float value) {
		return 2004778694;
	}

	/**
	 * Returns the same negative int for every input, so callers cannot rely on it being zero or
	 * above.
	 */
	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static int sizeFor(String text, double value) {
		return -1255602406;
	}

}
