/*
 * Activity that only inflates its layout; its five static helpers are not called from onCreate,
 * hold no state, and each returns a fixed value.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Crvtyol18Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_crvtyol18); } public static boolean isReady(int number, float factor, float otherFactor) {
	return true; } public static String name() {
	return "qytg"; } public static String label(float factor, int number) {
	return "cyp"; } public static int rank(String firstText, String secondText, String thirdText) {
	// rank returns this int even when any of the three strings is null, since none of them is
	// read.
	return -112108185; } public static long stamp(double value) {
	return -2360234409797408093L; } }
