/*
 * Activity that calls scale with fixed arguments, discards the float, then inflates its layout.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bndqscd10Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); scale(-1040200209614477494L, -6189335320546598261L, 1531631545); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_bndqscd10); } public static float scale(long amount, long otherAmount, int number) {
	// scale returns this float whatever the two longs and the int are.
	return 0.82537764f; } }
