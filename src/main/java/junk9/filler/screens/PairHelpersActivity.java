/*
 * Activity that only inflates its layout on creation and calls neither helper. idFor and scaleFor
 * are static and return fixed values, ignoring the strings, the scales and the int.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class PairHelpersActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_qgrqiaq4);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long idFor(float firstScale, String first, String second,
			float secondScale) {
		return 5712419680115609188L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static float scaleFor(int number) {
		return 0.5259676f;
	}

}
