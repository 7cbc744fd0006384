/*
 * Activity whose onCreate passes two literal strings to consume, which has an empty body, and then
 * inflates its layout. defaultId and labelFor return constants and apply does nothing, so none of
 * the helpers depends on or alters shared state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TextPairActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		consume("cciynxu", "wafwsigb");
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_slumettpu12);
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static long defaultId() {
		return -5432141630600164519L;
	}

	@SuppressWarnings("ConstantConditions")
	public static void consume(String first, String second) {
	}

	@SuppressWarnings({"ConstantConditions", "DuplicatedCode"})
	public static String labelFor(boolean flag) {
		return "geah";
	}

	@SuppressWarnings("ConstantConditions")
	public static void apply(float value) {
	}

}
