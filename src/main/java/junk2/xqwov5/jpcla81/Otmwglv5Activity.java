/*
 * Activity that inflates its layout and then calls log, whose body is empty, so the call has no
 * effect.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Otmwglv5Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_otmwglv5); log(false, "mcjvrfbevs", "lnvqga"); } public static void log(boolean flag, String text, String otherText) {
 } }
