/*
 * Shows a fixed layout after onCreate calls the string helper, which returns one constant for any
 * double, int and flag passed in.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iuoigwor21Activity extends Activity {
	public static String computeString(double newValue, int newValue1, boolean newValue2) {
		return "tjonb";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeString(0.05709569931632441d, 225409548, true);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_iuoigwor21);
	}
}
