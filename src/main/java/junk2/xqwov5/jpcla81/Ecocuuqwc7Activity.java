/*
 * Activity that calls apply with a fixed long and float before inflating its layout; apply and log
 * have empty bodies, and seed, label and blend each return a constant.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ecocuuqwc7Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); apply(6289934402992311025L, 0.9205715f); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_ecocuuqwc7); } public static long seed(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
	// seed returns this long for all eight flag combinations.
	return -7823771663559997729L; } public static String label(float factor, long amount, double value, boolean flag) {
	return "vkhrc"; } public static void log(double value) {


 } public static void apply(long amount, float factor) {

 } public static double blend(double firstValue, double secondValue, double thirdValue, double fourthValue) {
	// blend returns this double whatever the four inputs are, NaN or infinities included, as none
	// of them is read.
	return 0.5792815592906351; } }
