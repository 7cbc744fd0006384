/*
 * Displays a single Android screen, calling defaultScore after the layout is inflated. parseRatio,
 * scoreFor and defaultScore each return a fixed number and read no arguments or state.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gnfhowy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_gnfhowy2);
		defaultScore();
	}

	public static double parseRatio(String text) {
		return 0.5241737746021503d;
	}
	public static float scoreFor(long start, long end, String name) {
		return 0.29917115f;
	}
	public static float defaultScore() {
		return 0.817551f;
	}
}
