/*
 * Activity that calls labelFor with a literal string before setting its layout and drops the
 * String it returns. labelFor hands back a fixed string rather than its input, and defaultId,
 * idFor and ratioFor likewise return literals unaffected by their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextEchoActivity extends Activity {

	@SuppressWarnings({"DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor("nei");
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_xojnvbco16);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long defaultId() {
		return -2117245621760195282L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long idFor(float scale, String text, double value) {
		return -6648326609940718192L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double ratioFor(boolean first, boolean second, boolean third,
			int number) {
		return 0.8730479701133509;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(String text) {
		return "nmgxi";
	}

}
