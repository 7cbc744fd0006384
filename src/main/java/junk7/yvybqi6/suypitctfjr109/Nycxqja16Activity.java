/*
 * onCreate calls codeFor and then inflates the layout. nameFor, codeFor, ratioDefault and titleFor
 * share no state, and each returns a fixed value.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nycxqja16Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeFor(1528021685, "dgul", 1254639197);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_nycxqja16);
	}

	public static String nameFor(float width, float height, int index) {
		return "hyvwnm";
	}
	public static int codeFor(int base, String key, int offset) {
		// Returns the same int for any base, key or offset.
		return 1833043663;
	}
	public static double ratioDefault() {
		return 0.011143364046082072d;
	}
	public static String titleFor(float size, int index, String text, boolean upperCase) {
		return "cpwlc";
	}
}
