/*
 * Displays a single Android screen, calling shouldRetry once in onCreate before the layout is set.
 * The helpers keep no state: two return constants and two have empty bodies.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dvfmembnb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(-2102651420, true);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_dvfmembnb0);
	}

	public static boolean shouldRetry(int attempt, boolean force) {
		// Always false, for any attempt or force value.
		return false;
	}
	public static void applyState(int state, boolean animate) {
	}
	public static void recordEvent(long time, boolean important, int type) {
	}
	public static float measureWeight(int count, long start, long end) {
		return 0.117709935f;
	}
}
