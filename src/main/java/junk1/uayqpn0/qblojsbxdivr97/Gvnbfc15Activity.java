/*
 * Inflates one layout in onCreate after calling getLastPageTime; the page and reading helpers take
 * no state and each returns a fixed number, independent of ratio or count.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gvnbfc15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLastPageTime();
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_gvnbfc15);
	}
	
	public static double computePageScore(double ratio, int count) {
		return 0.5823949540776959;
	}

	public static long getLastPageTime() {
		return -496948323087973797L;
	}

	public static double getReadingProgress() {
		return 0.038156135182285555;
	}

}
