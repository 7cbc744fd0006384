/*
 * Inflates a fixed layout after reading a constant rate it does not keep, and both static helpers
 * return constants.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cltin1Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchRate();
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_cltin1);

	}


	public static double fetchRate() {
		return 0.27813010864208254;
	}


	/**
	 * The result does not vary with duration, limit, label or flag.
	 */
	public static long deriveStamp(long durationMs, int limit, String label, boolean active) {
		return 6079687771592819680L;
	}

}
