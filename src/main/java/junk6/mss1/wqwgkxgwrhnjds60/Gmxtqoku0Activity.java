/*
 * Inflates a fixed layout after calling matchesPair, which returns true for any pair of longs and
 * strings. No comparison takes place, and onCreate does not read the result.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gmxtqoku0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gmxtqoku0Activity.matchesPair(-5142777745962094979L, 5547809245724901699L, "ixmjro", "dojmqjmfn");
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_gmxtqoku0);
	}

	public static boolean matchesPair(long offset, long min, String tag, String readable) {
		return true;
	}
}
