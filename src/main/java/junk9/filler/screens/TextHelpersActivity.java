/*
 * Activity whose onCreate calls only the base onCreate and setContentView; the helpers below are
 * not invoked there. Each helper is static and stateless: labelFor, format and describe return
 * fixed strings, ratioFor a fixed double and idFor a fixed long, and none reads its parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextHelpersActivity extends Activity {

	@SuppressWarnings({"DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_lwkrbrnc6);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String labelFor(boolean flag, int number, float value,
			String text) {
		return "jfdanvv";
	}

	/**
	 * The text argument is neither echoed nor transformed, and a null text gives the same result.
	 */
	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String format(String text, int number, boolean flag) {
		return "jdv";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double ratioFor(float value, boolean first,
			boolean second) {
		return 0.5821463807980033;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long idFor(double value) {
		return -7161707763990078169L;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String describe(boolean flag, double value) {
		return "qpumeiuk";
	}

}
