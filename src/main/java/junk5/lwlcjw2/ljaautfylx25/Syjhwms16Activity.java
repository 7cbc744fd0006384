/*
 * Inflates a fixed layout on creation without calling any helper, while the helpers return
 * constants and recordSample stores nothing.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Syjhwms16Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_syjhwms16);

	}


	public static long getMaxDuration() {
		return -1883622388669938799L;
	}


	public static void recordSample(int level, float frequency, double threshold) {
	}


	/**
	 * Returns true for any key, null included, without a lookup.
	 */
	public static boolean isPresent(String key) {
		return true;
	}


	public static int pickPriority(float bias, long token) {
		return 345859910;
	}

}
