/*
 * Activity whose onCreate just runs the base onCreate and inflates its layout. defaultRatio, check
 * and labelFor return literals, and check gives true even for null strings, since it reads neither
 * argument.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class SmallHelpersActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_mnlrg3);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double defaultRatio() {
		return 0.6425851882445168;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static boolean check(String first, long id, String second) {
		return true;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(float first, float second) {
		return "tdourtrs";
	}

}
