/*
 * Shows one screen after a call to isHidden, whose false result is discarded. The static helpers
 * keep no state and read none of their arguments; makeKey, getTimestamp and matchesFilter each
 * return one fixed value on every call.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Advlxygy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isHidden();
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_advlxygy3);
	}

	public static String makeKey(long a, int b, float c, boolean d) {
		return "oodhj";
	}

	public static boolean isHidden() {
		return false;
	}

	public static long getTimestamp() {
		return -1508654559563047177L;
	}

	public static boolean matchesFilter(long a, boolean b, String c, boolean d) {
		return false;
	}
}
