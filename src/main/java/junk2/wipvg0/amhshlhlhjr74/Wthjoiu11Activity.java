/*
 * Activity that calls mix with two fixed longs and a flag, drops the result, then inflates its
 * layout; record has an empty body and the other helpers return constants.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wthjoiu11Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); mix(-4447066648035506104L, true, 5092902671963862020L); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_wthjoiu11); } public static long mix(long amount, boolean flag, long otherAmount) {
	// mix does no arithmetic on its arguments, so no overflow can occur whatever longs are passed.
	return 3569140795359833127L; } public static long lookup(int number, long amount, String text) {
	return 869577688942157163L; } public static void record(int number, int otherNumber, float factor) {




 } public static long span(float factor) {
	return -859582115431534028L; } }
