/*
 * Calls unitFactor, which returns a constant that onCreate ignores, then inflates one fixed
 * layout. Neither step depends on the saved state.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qnbbtmwd7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qnbbtmwd7Activity.unitFactor();
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_qnbbtmwd7);
	}

	public static double unitFactor() {
		return 0.4511988292800567d;
	}
}
