/*
 * Shows one screen after calling resolveIndex, which returns a fixed int and ignores its double
 * and string. isEnabled returns false for every int.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pdeypob1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveIndex(0.6532556839780908, "ehv");
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_pdeypob1);
	}

	public static boolean isEnabled(int paramInt) {
		return false;
	}

	public static int resolveIndex(double paramDouble, String paramString) {
		return 111710125;
	}
}
