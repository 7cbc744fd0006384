/*
 * Activity that inflates its layout first and only then calls sample, whose result is discarded.
 */
package junk2.wipvg0.amhshlhlhjr74;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xyuttdce5Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_wipvg0_amhshlhlhjr74_activity_xyuttdce5); sample(); } public static double sample() {
	// sample takes no input and returns this double on every call.
	return 0.02444425986986143; } }
