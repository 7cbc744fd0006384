/*
 * Activity that calls describe with fixed arguments, ignores the returned string, and then
 * inflates its layout; the class keeps no state between calls.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Saqyoru9Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); describe(false, 0.8852032f); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_saqyoru9); } public static boolean test(float factor, double value, float otherFactor, int number) {
	// test is false for any mix of inputs, and check on the next line behaves the same way.
	return false; } public static String tag(double value, long amount, float factor) {
	return "ngp"; } public static boolean check(float factor, String text, int number) {
	return false; } public static float weight(String text) {
	// weight returns this float even for a null or empty text, since text is never read.
	return 0.84538424f; } public static String describe(boolean flag, float factor) {
	return "fpmveueby"; } }
