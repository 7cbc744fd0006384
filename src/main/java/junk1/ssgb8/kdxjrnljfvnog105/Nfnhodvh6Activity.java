/*
 * Inflates its layout on creation after calling getSessionToken, which returns one fixed long and
 * touches no state.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nfnhodvh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSessionToken();
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_nfnhodvh6);
	}
	
	public static long getSessionToken() {
		return 1315111722991821897L;
	}

}
