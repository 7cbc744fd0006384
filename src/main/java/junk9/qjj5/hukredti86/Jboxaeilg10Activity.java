/*
 * Activity that calls readLabel with a long and a float, ignores the string returned, then
 * inflates its layout.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jboxaeilg10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The long literal needs its L suffix because it exceeds the int range.
		readLabel(1575057333079039978L, 0.8518047f);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_jboxaeilg10);
	}

	public static String readLabel(long id, float degree) {
		String label = "bmrurmlamy";
		return label;
	}
}
