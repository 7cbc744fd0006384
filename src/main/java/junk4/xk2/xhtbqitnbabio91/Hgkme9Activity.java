/*
 * Inflates its layout and then calls stampFor, which returns one fixed long and reads none of its
 * four arguments, so their values and order change nothing.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hgkme9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_hgkme9);
		stampFor(0.6799495F, "mntdx", 0.9841782530495933, 0.88060826F);
	}

	public static long stampFor(float f, String s, double d, float f1) {
		return -4602262797580290952L;
	}
}
