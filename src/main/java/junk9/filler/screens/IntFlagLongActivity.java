/*
 * Activity whose onCreate calls apply with literal values and then sets its layout; apply's body
 * is empty, so the call changes nothing. The other helpers, labelFor, countFor, defaultScale and
 * describe, each return one literal and do not read their parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IntFlagLongActivity extends Activity {

	@SuppressWarnings({"DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(-302649499, false, 2779694027081281449L);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_wymberesv10);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String labelFor(boolean flag, String text, long id) {
		return "kikis";
	}

	/**
	 * A null or empty text yields the same int, since the argument is never used.
	 */
	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static int countFor(String text) {
		return 856105337;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static float defaultScale() {
		return 0.61002845f;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String describe(double first, boolean flag, int number,
			double second) {
		return "ihoycuncpj";
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static void apply(int number, boolean flag, long id) {
	}

}
