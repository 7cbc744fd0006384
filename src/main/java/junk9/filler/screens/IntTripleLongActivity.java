/*
 * Activity that calls combine with three ints and a float during onCreate, discards the long
 * result and then inflates its layout. Each of its four static helpers returns a literal tied to
 * that method rather than to its arguments, and none keeps state between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IntTripleLongActivity extends Activity {

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combine(2105380345, 1210007397, 0.56000346f, -1572707551);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_fpuet14);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String labelFor(int first, int second, float value) {
		return "ywqruatsgj";
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long idFor(float value) {
		return -7659572053120848118L;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long codeFor(int number) {
		return -6105168657894558750L;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long combine(int first, int second, float value, int third) {
		return -423862268408679886L;
	}

}
