/*
 * Activity that calls code once with fixed arguments, ignores the int, then inflates its layout.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iboejs19Activity extends Activity { @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); code("nhqqyvrj", 712110433); setContentView(R.layout.junk2_xqwov5_jpcla81_activity_iboejs19); } public static int code(String text, int number) {
	// code returns this int for any text, null included.
	return 21322480; } }
