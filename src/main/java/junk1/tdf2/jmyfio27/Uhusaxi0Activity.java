/*
 * Inflates one layout on creation; isNoteSynced returns true and getNoteTitle a fixed string
 * regardless of ids, ratios, flags or floats.
 */
package junk1.tdf2.jmyfio27;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uhusaxi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is not checked, so setContentView runs whatever isNoteSynced returns.
		isNoteSynced(false, false, 0.75845546F, 0.99508005F);
		setContentView(R.layout.junk1_tdf2_jmyfio27_activity_uhusaxi0);
	}
	
	public static String getNoteTitle(long id, long id1, double ratio, float value) {
		return "jtgpkwrlsw";
	}

	public static boolean isNoteSynced(boolean flag, boolean flag1, float value, float value1) {
		return true;
	}

}
