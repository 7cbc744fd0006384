/*
 * Activity that only inflates its layout; its two static helpers are not called from onCreate, and
 * each returns a fixed value whatever it is passed.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cehxgmsu0Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_cehxgmsu0); } public static int convertToInt(double value, boolean flag) {
	// Returns this int for any value and flag, so no conversion takes place.
	return 1815023736; } public static float blend(float factor, float otherFactor, boolean flag) {
	// Returns this float regardless of both factors and the flag.
	return 0.0738579f; } }
