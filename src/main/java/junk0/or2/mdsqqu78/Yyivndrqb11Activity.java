/*
 * Shows one screen. onCreate calls readOffset, which returns a constant that is then ignored, and
 * inflates the layout.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yyivndrqb11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_yyivndrqb11);
	}

	public static double readOffset() {
		return 0.14536183851062412d;
	}
}
