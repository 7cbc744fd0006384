/*
 * Shows a fixed layout on creation after calling buildLabel, which returns the same string for any
 * longs and floats passed to it. onCreate does not use the string.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qcjxhoe6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qcjxhoe6Activity.buildLabel(-7815312356810996868L, 6321717205769907831L, 0.17584169F, 0.9308058F);
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_qcjxhoe6);
	}

	public static String buildLabel(long min, long readable, float label, float rate) {
		return "axhlkscr";
	}
}
