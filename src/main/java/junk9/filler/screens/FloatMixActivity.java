/*
 * Activity that, during creation, calls scaleFor with literal arguments, drops the float result
 * and then sets its layout. scaleFor returns one fixed value and never touches its String
 * argument, so null is accepted.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FloatMixActivity extends Activity {

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFor(0.8031149f, "tnf", 0.58735687f, 0.8588147761251779);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_djssq20);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static float scaleFor(float first, String text, float second,
			double value) {
		return 0.5850097f;
	}

}
