/*
 * Activity that calls tag with false, ignores the string, and then inflates its layout.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lwhcp15Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); tag(false); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_lwhcp15); } public static String name() {
	return "wscbvxpt"; } public static double ratio(boolean firstFlag, String text, boolean secondFlag, boolean thirdFlag) {
	// ratio returns this double for any flags and text.
	return 0.6574608324349313; } public static String tag(boolean flag) {
	// tag returns this string whether flag is true or false.
	return "psfxkop"; } }
