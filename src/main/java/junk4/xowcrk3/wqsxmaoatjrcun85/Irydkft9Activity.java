/*
 * Calls codeFor with a double before inflating its layout; codeFor returns one fixed int and does
 * not read its argument.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Irydkft9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeFor(0.9334917663411256);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_irydkft9);
	}

	public static int codeFor(double d) {
		return -2098337010;
	}
}
