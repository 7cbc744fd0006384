/*
 * Calls stampFor with a float and then inflates its layout; stampFor returns the same long no
 * matter what float it is given.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xfwdygv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampFor(0.72599095F);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_xfwdygv6);
	}

	public static long stampFor(float f) {
		return 8881979224606392937L;
	}
}
