/*
 * Shows one screen after calling hasUnread, which always returns true. messageText returns the
 * same string for any float and long.
 */
package junk8.uwb5.pibxhvv22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xjumdi4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasUnread();
		setContentView(R.layout.junk8_uwb5_pibxhvv22_activity_xjumdi4);
	}

	public static String messageText(float paramFloat, long paramLong) {
		return "oymmayepa";
	}

	public static boolean hasUnread() {
		return true;
	}
}
