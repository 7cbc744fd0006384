/*
 * Shows one screen whose onCreate calls scaleValue, which returns a constant float for every long
 * argument, before inflating its layout.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kdyndufx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(-3494573090081418057L);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_kdyndufx5);
	}

	public static float scaleValue(long paramLong) {
		return 0.27404267F;
	}
}
