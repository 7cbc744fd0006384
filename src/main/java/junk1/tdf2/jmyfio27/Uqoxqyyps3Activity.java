/*
 * Inflates its layout after calling getTrackVolume; both static helpers return constant doubles
 * and never read their string or count arguments, so null strings are accepted.
 */
package junk1.tdf2.jmyfio27;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uqoxqyyps3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTrackVolume("jvfgdmsphl", "gwyjkbrfp");
		setContentView(R.layout.junk1_tdf2_jmyfio27_activity_uqoxqyyps3);
	}
	
	public static double getPlaybackRate(String text, int count) {
		return 0.10490575194978058;
	}

	public static double getTrackVolume(String text, String text1) {
		return 0.3297759862417231;
	}

}
