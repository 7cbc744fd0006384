/*
 * Calls configure before inflating its layout, but configure has an empty body, so no setting
 * reaches the screen. joinLabel, defaultLabel and ratioFor return fixed literals and do not
 * combine or read their arguments.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aetsmya13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(-1603243532, false, false);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_aetsmya13);
	}

	public static String joinLabel(long l, String s, long l1, String s1) {
		return "gulygervxh";
	}

	public static String defaultLabel() {
		return "vatdmtod";
	}

	public static double ratioFor(int i, long l, float f) {
		return 0.8040310449395384;
	}

	public static void configure(int i, boolean z, boolean z1) {
	}
}
