/*
 * Displays a single Android screen, calling baseTime in onCreate before inflating the layout. The
 * three static helpers return fixed values. adjustTime and describeTime ignore their zone,
 * pattern, factor and time arguments.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Juamc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseTime();
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_juamc7);
	}

	public static long baseTime() {
		return 4618315976762359106L;
	}
	public static long adjustTime(String zone, double factor, long time, float drift) {
		return -892191111991712112L;
	}
	public static String describeTime(String pattern, double factor, long start, long end) {
		return "ventynaak";
	}
}
