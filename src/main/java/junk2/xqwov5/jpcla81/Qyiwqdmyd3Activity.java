/*
 * Activity that only inflates its layout; its four static helpers are not called from onCreate and
 * each returns a constant.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qyiwqdmyd3Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_qyiwqdmyd3); } public static int code(float factor, String text, String otherText, double value) {
	return 1505488858; } public static double ratio(String text, boolean flag, double value, double otherValue) {
	// ratio returns this double for any inputs, including a null text.
	return 0.6644300031159062; } public static float scale(int number) {
	return 0.43253213f; } public static int rank(float firstFactor, float secondFactor, long amount, float thirdFactor) {
	// rank gives the same int regardless of the three factors and the amount.
	return 802351226; } }
