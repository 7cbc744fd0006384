/*
 * Calls labelFor before inflating its layout; labelFor touches no view and returns the same string
 * for any input, so the two calls could run in either order.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nkiphjuy12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.7567807F, -733220818, 0.34423006F);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_nkiphjuy12);
	}

	public static String labelFor(float f, int i, float f1) {
		return "xgtjwansy";
	}
}
