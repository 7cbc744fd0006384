/*
 * Activity that calls check with a literal string and int before inflating its layout. check
 * returns true for any input, and onCreate ignores the result.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextIntCheckActivity extends Activity {

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check("vghxao", 251083679);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_kdaipnbtl11);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static boolean check(String text, int number) {
		return true;
	}

}
