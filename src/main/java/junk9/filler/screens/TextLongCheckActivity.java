/*
 * Activity that calls check with a literal string and long before setting its layout and ignores
 * the outcome. check returns false for every input, while defaultScale and labelFor return fixed
 * values.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextLongCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check("ybq", -7012831755089195169L);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_bfoabmlq13);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static float defaultScale() {
		return 0.49662322f;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(float value) {
		return "fldcudunm";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static boolean check(String text, long id) {
		return false;
	}

}
