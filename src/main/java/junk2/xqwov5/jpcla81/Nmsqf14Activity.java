/*
 * Activity that inflates its layout and then calls code with fixed arguments, discarding the int;
 * scale and seed are not called here.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nmsqf14Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_nmsqf14); code(0.5934608968118759, false, "wwptnir", 0.5468096170546729); } public static float scale(int number, float factor, double value) {
	return 0.23379344f; } public static long seed(boolean flag, int number, double value) {
	return 7249311543638018262L; } public static int code(double value, boolean flag, String text, double otherValue) {
	// code returns this int for any values, flag or text, null text included.
	return 1416611383; } }
