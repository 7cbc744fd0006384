/*
 * Calls buildPrefix before inflating its layout. buildPrefix returns a fixed string rather than
 * building one from weight and name, and getCutoff returns one fixed long.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rlomu15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPrefix(0.1817254719519974, "wkdqqr");
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_rlomu15);
	}

	public static String buildPrefix(double weight, String name) {
		return "asqriycmkm";
	}

	public static long getCutoff() {
		return -1021266591078355291L;
	}
}
