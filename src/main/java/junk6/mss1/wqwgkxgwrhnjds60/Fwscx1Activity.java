/*
 * Sets one fixed layout on creation after calling baseRate, which just returns a constant.
 * hashPair likewise returns a fixed value and does not combine min and max.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fwscx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fwscx1Activity.baseRate();
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_fwscx1);
	}

	public static double baseRate() {
		return 0.4520787275652316d;
	}

	public static long hashPair(int min, int max) {
		return 2173641620840002689L;
	}
}
