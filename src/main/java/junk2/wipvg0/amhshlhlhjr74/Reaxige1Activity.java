/*
 * Activity that passes three fixed values to configure, whose body is empty, and then inflates its
 * layout; the helpers keep no fields, so the order of calls does not matter.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Reaxige1Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); configure(true, 4537080601324072802L, 0.24054736f); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_reaxige1); } public static void configure(boolean flag, long amount, float factor) {


 } public static double weigh(float factor, String text) {
	return 0.8199238357169883; } public static float ratio() {
	return 0.49135947f; } public static int pick(boolean flag, int number) {
	// pick returns the same int whether flag is true or false.
	return 427805466; } public static boolean isReady() {
	return true; } }
