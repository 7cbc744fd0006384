/*
 * Activity that calls apply before inflating its layout; apply has an empty body, so the call
 * changes no state, and the other static helpers each return a constant.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dcqafka2Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); apply(0.45767521686679447, true); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_dcqafka2); } public static void apply(double value, boolean flag) {


 } public static boolean check(long amount, String text, int number, String otherText) {
	// check returns true for any input, null strings included, since no argument is read.
	return true; } public static double measure(float factor) {
	return 0.8600097675822159; } public static boolean isValid(float factor, int number) {
	return true; } }
