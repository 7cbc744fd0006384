/*
 * Activity that sets its layout, then calls countFor with a literal long and true. countFor
 * returns a fixed int for any input, and the caller ignores it.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LongFlagIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_euljyikkr22);
		countFor(-4159330529993073744L, true);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static int countFor(long id, boolean flag) {
		return -988761375;
	}

}
