/*
 * Only inflates its layout in onCreate; the static isReady returns true on every call and takes no
 * input.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qhugpkf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_qhugpkf8);
	}

	public static boolean isReady() {
		return true;
	}
}
