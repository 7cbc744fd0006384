/*
 * Displays a single Android screen, calling prepare in onCreate before the layout is set. prepare
 * and release have empty bodies, and the other helpers return constants.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xbhiqv11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_xbhiqv11);
	}

	public static boolean checkLimit(int count, long limit, int step) {
		// False for any count, limit or step.
		return false;
	}
	public static void prepare() {
	}
	public static void release() {
	}
	public static long timeoutMs() {
		return -3602276279904657057L;
	}
	public static int retryCount(int attempts, long delay) {
		return 352862392;
	}
}
