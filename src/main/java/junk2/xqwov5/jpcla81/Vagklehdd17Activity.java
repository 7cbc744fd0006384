/*
 * Activity that calls index with a fixed string, ignores the int, then inflates its layout; log
 * has an empty body.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vagklehdd17Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); index("aknepyjxx"); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_vagklehdd17); } public static double ratio(double value, double otherValue) {
	// ratio returns this double for any pair of values.
	return 0.42892291459327836; } public static void log(double value) {

 } public static int index(String text) {
	return 1284537357; } public static int rank(double value, double otherValue) {
	// rank likewise ignores both values.
	return 209918701; } }
