/*
 * Shows a single screen: onCreate runs the base setup, calls computeCode, which returns one fixed
 * int whatever it is passed, and then inflates the activity's layout.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eltsipn9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an activity's onCreate skips this base call, so it stays first.
		super.onCreate(savedInstanceState);
		computeCode(false, -1912106958, 1817360473);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_eltsipn9);
	}

	public static int computeCode(boolean paramBoolean, int paramInt0, int paramInt1) {
		return -1425268532;
	}
}
