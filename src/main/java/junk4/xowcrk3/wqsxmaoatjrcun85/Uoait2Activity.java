/*
 * Calls sumSpan with three doubles before inflating its layout. sumSpan returns one fixed long
 * rather than adding low, high and mid, and isClosed returns false for any input.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uoait2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumSpan(0.6875972961556108, 0.26943253642641896, 0.48385934838977096);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_uoait2);
	}

	public static boolean isClosed(float ratio, boolean enabled) {
		return false;
	}

	public static long sumSpan(double low, double high, double mid) {
		return -4438846974738666057L;
	}
}
