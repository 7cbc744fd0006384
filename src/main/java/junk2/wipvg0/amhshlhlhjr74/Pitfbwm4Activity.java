/*
 * Activity that calls prepare, ignores its boolean, then inflates its layout; none of the five
 * static helpers reads its arguments.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pitfbwm4Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); prepare(0.9776027679490762); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_pitfbwm4); } public static long fetch(int number, long amount) {
	return 2966820635756768468L; } public static boolean prepare(double value) {
	return true; } public static boolean verify(int number, int otherNumber) {
	return true; } public static boolean isEnabled(long amount) {
	// isEnabled is false for every amount, while prepare and verify above are always true.
	return false; } public static String label(int number, boolean flag) {
	// label returns this string regardless of number or flag.
	return "xkgoiklm"; } }
