/*
 * Activity that calls accept with a fixed long, ignores the boolean, then inflates its layout; the
 * helpers share no state.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yfmyr10Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); accept(-2952130457714431308L); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_yfmyr10); } public static boolean isOpen() {
	// isOpen is always false, while accept just below is true for any amount.
	return false; } public static boolean accept(long amount) {
	return true; } public static float level(int number) {
	return 0.8087355f; } public static float adjust(float factor, boolean flag, double value, float otherFactor) {
	// adjust returns this float for any combination of factors, flag and value.
	return 0.892471f; } public static double rate() {
	return 0.29288377150768075; } }
