/*
 * Shows one screen after calling isRinging, which returns false for any arguments, then inflates
 * the layout. alarmRatio and alarmTime return a fixed double and long.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hhiqladyk5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRinging("mpwmkim", 0.9175720520383871, -1859676182798922713L, -8374373347188057011L);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_hhiqladyk5);
	}

	public static double alarmRatio(String paramString, int paramInt0, int paramInt1, long paramLong) {
		return 0.13184719062191996;
	}

	/**
	 * Yields the same long for every float, flag and int.
	 */
	public static long alarmTime(float paramFloat, boolean paramBoolean, int paramInt) {
		return 5877468786738702425L;
	}

	public static boolean isRinging(String paramString, double paramDouble, long paramLong0, long paramLong1) {
		return false;
	}
}
