/*
 * Activity that calls idFor with a string and two longs before inflating its layout, discarding
 * the long result. Its helpers keep no state: labelFor, describe and idFor return literals,
 * isEnabled returns true and apply has an empty body, so every call gives the same outcome
 * whatever the arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextLongPairActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		idFor("ngxi", -3431288174304604135L, -9175182210188297436L);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_jmflpch1);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(boolean flag) {
		return "pyrjf";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String describe(double first, double second,
			double third) {
		return "ijcekxwmf";
	}

	@SuppressWarnings("ConstantConditions")
	public static void apply(float scale, double value) {
	}

	@SuppressWarnings("ConstantConditions")
	public static boolean isEnabled() {
		return true;
	}

	@SuppressWarnings("ConstantConditions")
	public static long idFor(String text, long first, long second) {
		return -4588522200182035221L;
	}

}
