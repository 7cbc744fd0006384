/*
 * Activity that calls isReady, ignores its result, then inflates its layout; log and apply have
 * empty bodies and the other helpers return constants.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Serkfj16Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); isReady(); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_serkfj16); } public static boolean isReady() {
	return true; } public static boolean check(float factor, float otherFactor, double value) {
	return true; } public static void log(String text, String otherText, long amount) {






 } public static String label(double value, String text, double otherValue, long amount) {
	// label returns this string whatever value, text, otherValue and amount are.
	return "hgnqymhxjo"; } public static void apply(long amount, long otherAmount) {

 } }
