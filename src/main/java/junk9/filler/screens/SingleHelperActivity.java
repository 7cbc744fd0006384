/*
 * Activity that only sets its layout on creation. Its one helper, scaleFor, returns a fixed float
 * whatever int and double it receives.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class SingleHelperActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_pejuek19);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static float scaleFor(int number, double value) {
		return 0.24352527f;
	}

}
