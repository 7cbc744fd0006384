/*
 * Activity that only inflates its layout; reset has an empty body and the other helpers return
 * fixed values.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tmhpgdbqi4Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_tmhpgdbqi4); } public static String tag(int number) {
	return "gcjfocxdb"; } public static boolean check(String text, float factor, boolean flag, float otherFactor) {
	// check is true for any text, factors and flag.
	return true; } public static double ratio() {
	return 0.6930082727330015; } public static boolean isReady(double value) {
	// isReady is true for every value, NaN included.
	return true; } public static void reset() {
 } }
