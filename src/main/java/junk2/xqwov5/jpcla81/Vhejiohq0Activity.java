/*
 * Activity that calls count, discards the int, then inflates its layout; log has an empty body,
 * and check, stamp and ratio return constants.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vhejiohq0Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); count(); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_vhejiohq0); } public static int count() {
	return -1868628752; } public static void log(String text, int number, String otherText, int otherNumber) {


 } public static boolean check(double value, int number, long amount) {
	// check is true for any value, number and amount.
	return true; } public static long stamp(String text, boolean flag, String otherText, float factor) {
	return 7048326749623286199L; } public static double ratio(boolean flag, int number, long amount) {
	// ratio returns this double whatever the flag, number and amount are.
	return 0.7923400934491589; } }
