/*
 * Activity that calls scaleFor, discards its float, and then inflates its layout; getTimestamp is
 * not called here and returns a fixed long instead of reading a clock.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Locuyv7Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); scaleFor(-503533499); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_locuyv7); } public static long getTimestamp() {
	return -2491120750322632827L; } public static float scaleFor(int number) {
	return 0.90965486f; } }
