/*
 * Activity whose onCreate sets its layout, then calls labelFor with literal arguments and ignores
 * the String it gets back. labelFor returns a fixed string and reads none of its four parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FlagFloatTextActivity extends Activity {

	@SuppressWarnings({"DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_gepqwkll18);
		labelFor(false, 0.10708612f, 0.030716062f, 9051941671230927462L);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(boolean flag, float first,
			float second, long id) {
		return "hjmc";
	}

}
