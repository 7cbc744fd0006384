/*
 * Activity that calls calculate, drops the result, and then inflates its layout; each static
 * helper returns a constant that does not depend on its arguments.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lvunfcvm8Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); calculate(0.6523817f, 0.8541614071369921, -745509362); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_lvunfcvm8); } public static int calculate(float factor, double value, int number) {
	// This negative int comes back for every factor, value and number, so it cannot reflect the
	// inputs.
	return -388099018; } public static long getDuration() {
	return -5094533338188759817L; } public static float adjust(float factor, int number, double value, String text) {
	return 0.95176774f; } }
