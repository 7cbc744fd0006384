/*
 * Displays a single Android screen, calling weightFor once before the layout is set.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nmdfaoy15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor(false);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_nmdfaoy15);
	}

	public static double weightFor(boolean heavy) {
		// Gives the same result whether heavy is true or false.
		return 0.49936356533186954d;
	}
}
