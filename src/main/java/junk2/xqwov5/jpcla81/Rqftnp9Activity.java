/*
 * Activity that calls ratio, discards the double, then inflates its layout.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rqftnp9Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); ratio(); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_rqftnp9); } public static double ratio() {
	return 0.6475149823502344; } public static boolean isReady(int number) {
	// isReady is true for every number, and check below is true for any input.
	return true; } public static boolean check(String text, boolean flag, int number, String otherText) {
	return true; } }
