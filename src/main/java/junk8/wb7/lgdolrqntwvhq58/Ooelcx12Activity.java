/*
 * Shows one screen after calling printScale, which takes no arguments and returns a fixed double.
 * The other helpers also return constants: the three flag checks give true, true and false, and
 * queueStamp a long.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ooelcx12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		printScale();
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_ooelcx12);
	}

	public static double printScale() {
		return 0.9859072935069987;
	}

	public static boolean isDuplex(float paramFloat, int paramInt, long paramLong) {
		return true;
	}

	public static boolean isColor(String paramString) {
		return true;
	}

	/**
	 * Gives one long for any string, float and flag, null string included.
	 */
	public static long queueStamp(String paramString, float paramFloat, boolean paramBoolean) {
		return -4843177110582758366L;
	}

	public static boolean isCollated(int paramInt, String paramString) {
		return false;
	}
}
