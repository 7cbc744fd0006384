/*
 * Displays a single Android screen after calling prefixFor in onCreate. prefixFor returns the same
 * string for any name, scale, index or weight.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ploidwhya3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefixFor("pdnva", 0.003149271f, -2072706304, 0.98702043f);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_ploidwhya3);
	}

	public static String prefixFor(String name, float scale, int index, float weight) {
		return "vroohuoc";
	}
}
