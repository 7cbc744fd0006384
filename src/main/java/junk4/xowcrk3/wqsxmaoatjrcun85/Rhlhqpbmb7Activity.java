/*
 * Only inflates its layout in onCreate. computeDecay returns the same double for any stamp and
 * count, and tickOnce has an empty body.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rhlhqpbmb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_rhlhqpbmb7);
	}

	public static double computeDecay(long stamp, int count) {
		return 0.08634934096790914;
	}

	public static void tickOnce() {
	}
}
