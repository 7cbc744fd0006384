/*
 * Activity that calls apply with fixed arguments before inflating its layout; apply has an empty
 * body, and code, check and index return constants.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qybbog11Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); apply(true, -7828600870702274164L, 0.36137488058102185); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_qybbog11); } public static int code(int number, String text, String otherText) {
	return -1907208961; } public static boolean check(String text, float factor) {
	// check is true for any text and factor, null text included.
	return true; } public static int index(String text, double value) {
	return 384942658; } public static void apply(boolean flag, long amount, double value) {
 } }
