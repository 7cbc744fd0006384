/*
 * Activity that calls tag with true, ignores the returned string, and then inflates its layout.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dlkxkqum13Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); tag(true); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_dlkxkqum13); } public static String tag(boolean flag) {
	// tag returns this same string for both flag values.
	return "awqbroxxuc"; } public static float weight(int number) {
	return 0.8836585f; } public static double ratio(boolean flag, int number) {
	// ratio likewise ignores flag and number.
	return 0.7688645953897725; } }
