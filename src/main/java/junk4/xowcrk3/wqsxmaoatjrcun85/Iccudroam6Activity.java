/*
 * Calls defaultLabel and then inflates its layout; defaultLabel returns the same string on each
 * call and does not affect the view.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iccudroam6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultLabel();
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_iccudroam6);
	}

	public static String defaultLabel() {
		return "bueuo";
	}
}
