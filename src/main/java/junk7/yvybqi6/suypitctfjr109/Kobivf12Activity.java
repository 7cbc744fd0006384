/*
 * Displays a single Android screen, calling scaleValue before the layout is inflated. Every helper
 * returns a constant. The results of scaleValue and halfValue do not depend on value, and labelFor
 * and tagFor return fixed strings.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kobivf12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.7620814703936066d, "cndae");
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_kobivf12);
	}

	public static double scaleValue(double value, String unit) {
		return 0.7478811586964239d;
	}
	public static double halfValue(double value) {
		return 0.5388270080446931d;
	}
	public static int countLimit() {
		return -412169016;
	}
	public static String labelFor(int index, long id, double value, int style) {
		return "ldpkmma";
	}
	public static String tagFor(double value) {
		return "uomads";
	}
}
