/*
 * Shows a fixed layout after onCreate calls the no-argument string helper and discards its result.
 * The float and label helpers also return constants whatever their inputs.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mlxcr4Activity extends Activity {
	public static float computeFloat(boolean newValue, String newValue1) {
		return 0.26407158f;
	}
	public static String computeString() {
		return "tfyli";
	}
	public static String computeLabel(boolean newValue) {
		return "inmd";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeString();
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_mlxcr4);
	}
}
