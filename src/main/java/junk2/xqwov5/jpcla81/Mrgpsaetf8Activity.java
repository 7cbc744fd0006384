/*
 * Activity that calls check with fixed text and numbers, discards the boolean, then inflates its
 * layout.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mrgpsaetf8Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); check("cnjoqpwwuo", 920242861, -1583159709, 8977723479722559156L); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_mrgpsaetf8); } public static boolean check(String text, int number, int otherNumber, long amount) {
	// check is false for every input, so no argument can make it pass.
	return false; } public static double ratio() {
	return 0.9234180215566703; } }
