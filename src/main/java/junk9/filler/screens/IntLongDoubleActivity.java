/*
 * Activity that calls idFor with literal int, long and double values before setting its layout and
 * drops the long it returns. Both idFor and codeFor return fixed longs and ignore every parameter.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IntLongDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		idFor(-86817645, -9148207436993872800L, 0.9051241104822666);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_wqoyreudu25);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long idFor(int number, long id, double value) {
		return 5851447628713442753L;
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long codeFor(double value, boolean flag, int number,
			long id) {
		return -9173265846078009249L;
	}

}
