/*
 * Only inflates its layout in onCreate. isAllowed returns false for any count and flag, and
 * getStamp returns the same long on every call.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xgcxxoaog10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_xgcxxoaog10);
	}

	public static boolean isAllowed(int count, boolean enabled) {
		return false;
	}

	public static long getStamp() {
		return 449473187675222182L;
	}
}
