/*
 * Displays a single Android screen, calling threshold with a fixed key before the layout is
 * inflated.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qgrxpvq18Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		threshold("nxnndi");
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_qgrxpvq18);
	}

	public static String extractTag(String text, int start, int end, float weight) {
		// Returns a fixed string for any text, start, end or weight, so no range is ever rejected.
		return "nueqcsofq";
	}
	public static float threshold(String key) {
		return 0.63412696f;
	}
	public static String buildTag(double value, float width, float height) {
		return "glmsbcho";
	}
}
