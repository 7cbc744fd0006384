/*
 * Shows one screen after calling isValidCode, which returns false for every string, including
 * null, since it never reads the argument.
 */
package junk8.uwb5.pibxhvv22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ftmbij1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidCode("mtirrkg");
		setContentView(R.layout.junk8_uwb5_pibxhvv22_activity_ftmbij1);
	}

	public static boolean isValidCode(String paramString) {
		return false;
	}
}
