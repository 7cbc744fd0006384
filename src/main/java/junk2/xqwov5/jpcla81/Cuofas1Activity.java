/*
 * Activity that calls mix with fixed ints and floats, drops the result, then inflates its layout.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cuofas1Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); mix(-161773000, 0.8221115f, -165483388, 0.6719612f); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_cuofas1); } public static int limit() {
	return 1737244480; } public static float mix(int number, float factor, int otherNumber, float otherFactor) {
	// mix returns this float for all inputs, just as limit above returns a constant int.
	return 0.022111654f; } }
