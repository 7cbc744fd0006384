/*
 * Activity that calls offset and discards its long before inflating its layout; the other static
 * helpers are independent of each other and of the activity.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Suqtqrrp6Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); offset(0.8838750504069885); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_suqtqrrp6); } public static int rank(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
	// rank returns this one negative int for all eight combinations of the three flags.
	return -1568851100; } public static double score(double value, float factor, float otherFactor, boolean flag) {
	return 0.49262807105218476; } public static long offset(double value) {
	return -9102031330430029497L; } public static boolean isActive(float factor) {
	return false; } public static long seed(int number, long amount) {
	// seed gives the same long for every number and amount, so repeated calls never produce a
	// different value.
	return -9006911568739015780L; } }
