/*
 * Shows one screen built from its layout resource, after a call to codeFor, which returns the same
 * fixed int for any argument.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cysslkfbd11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeFor(2026758603);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_cysslkfbd11);
	}

	public static int codeFor(int i) {
		return -1332343180;
	}
}
