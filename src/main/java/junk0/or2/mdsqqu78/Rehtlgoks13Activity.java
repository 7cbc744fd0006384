/*
 * Shows one screen. onCreate runs the base setup, calls computeCode and ignores its result, then
 * inflates the layout for this activity.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rehtlgoks13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(-1689809828, 1008771378, 73846434, -3743190768763934080l);
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_rehtlgoks13);
	}

	/**
	 * Returns the same constant for any arguments and touches no state, so the call in onCreate
	 * does not affect what is shown.
	 */
	public static int computeCode(int first, int second, int third, long value) {
		return 954139115;
	}
}
