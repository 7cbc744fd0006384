/*
 * Activity that only inflates its layout; weigh and scale are not called here and each returns a
 * constant.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Exdcrqks6Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_exdcrqks6); } public static double weigh(long amount) {
	// weigh gives the same double for any amount.
	return 0.5520512175110142; } public static float scale(int number) {
	return 0.7384003f; } }
