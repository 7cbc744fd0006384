/*
 * Activity that only inflates its layout; its four static helpers hold no state and return fixed
 * values.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jeosvl2Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_jeosvl2); } public static int count() {
	// count returns a negative constant, not a tally of anything at run time.
	return -1607771727; } public static boolean isEnabled() {
	return true; } public static long stamp(String text) {
	return 381221901825789180L; } public static String title() {
	return "ytry"; } }
