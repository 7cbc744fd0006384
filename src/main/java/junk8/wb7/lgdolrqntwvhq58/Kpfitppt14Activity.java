/*
 * Shows one screen after calling reportStamp, which returns a fixed long for any double and long,
 * then inflates the layout. The count helpers each return one constant int.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kpfitppt14Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reportStamp(0.394253845465236, 6817267296139422360L);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_kpfitppt14);
	}

	public static long reportStamp(double paramDouble, long paramLong) {
		return -2748048032377627036L;
	}

	public static int pageCount() {
		return 1132060143;
	}

	public static int rowCount(long paramLong) {
		return 1964898910;
	}

	/**
	 * Returns a negative int for every float argument.
	 */
	public static int columnCount(float paramFloat) {
		return -669666483;
	}

	/**
	 * Returns one constant long whether the flag is true or false.
	 */
	public static long exportStamp(boolean paramBoolean) {
		return 1340713362839960447L;
	}
}
