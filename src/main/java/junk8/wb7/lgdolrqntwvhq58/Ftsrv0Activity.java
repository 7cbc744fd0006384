/*
 * Shows one screen: onCreate calls dayFactor, which returns a fixed float for any int, then
 * inflates the layout. dateRatio likewise returns one double.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ftsrv0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dayFactor(37642421);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_ftsrv0);
	}

	public static float dayFactor(int paramInt) {
		return 0.04161036F;
	}

	/**
	 * Returns one constant long. The string, long and float are not read.
	 */
	public static long eventStamp(String paramString, long paramLong, float paramFloat) {
		return -6137343595908704534L;
	}

	public static double dateRatio(long paramLong) {
		return 0.5734694007099399;
	}
}
