/*
 * Activity that inflates its layout and afterwards calls readLabel, discarding the fixed string.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Igeaibu10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_igeaibu10);
		readLabel();
	}

	/**
	 * Returns true for any stamp and any three strings; none of them is dereferenced, so nulls
	 * cause no exception.
	 */
	public static boolean checkFlag(long stamp, String name,
			String body, String content) {
		boolean flag = true;
		return flag;
	}

	public static String readLabel() {
		String label = "ffd";
		return label;
	}
}
