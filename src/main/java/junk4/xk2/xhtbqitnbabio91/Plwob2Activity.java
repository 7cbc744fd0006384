/*
 * Calls accepts with a short string before inflating its layout; accepts returns true for any
 * string, null included, since it never reads it.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Plwob2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accepts("rlvv");
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_plwob2);
	}

	public static boolean accepts(String s) {
		return true;
	}
}
