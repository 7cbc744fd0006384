/*
 * Activity that sets its layout and then calls countFor with literal values, ignoring the int.
 * countFor returns a constant whatever flag, id, value or text it is given.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FourArgIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_aykmsvmy17);
		countFor(false, 4211269379151694711L, 0.6962991456850027, "scpdatb");
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static int countFor(boolean flag, long id, double value,
			String text) {
		return 1230082951;
	}

}
