/*
 * Shows one screen after a call to scaleFactor, which ignores both arguments and always returns
 * the same float that onCreate then discards.
 */
package junk2.dq7.gwvte16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bglurtk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor("svchynl", -1595089619);
		
		setContentView(R.layout.junk2_dq7_gwvte16_activity_bglurtk0);
	}
	public static float scaleFactor(String a, int b) {
		return 0.29864794f;
	}
}
