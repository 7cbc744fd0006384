/*
 * Activity that shows its own layout and then calls compute once, dropping the double it returns;
 * super.onCreate runs first, as Android requires.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bpisjw3Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_bpisjw3); compute("xnehutjn", false, 865318552); } public static double compute(String id, boolean flag, int number) {
	// compute reads none of its three arguments and returns this same double on every call.
	return 0.8857214444497225; } }
