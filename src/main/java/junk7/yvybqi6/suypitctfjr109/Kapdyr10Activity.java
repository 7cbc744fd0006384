/*
 * Displays a single Android screen after calling resolveId in onCreate. defaultId and resolveId
 * each return a different fixed long.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kapdyr10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveId(false, -6769290313405489724L);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_kapdyr10);
	}

	public static long defaultId() {
		return -8563049558444183880L;
	}
	public static long resolveId(boolean create, long id) {
		// Returns the same value whether create is true or false, and for any id.
		return -2180472803386702713L;
	}
}
