/*
 * Shows one screen: onCreate calls countUnread, which returns the same negative int for all four
 * flag combinations, then inflates the layout.
 */
package junk8.uwb5.pibxhvv22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nucoxbmtd3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countUnread(false, true);
		setContentView(R.layout.junk8_uwb5_pibxhvv22_activity_nucoxbmtd3);
	}

	public static int countUnread(boolean paramBoolean0, boolean paramBoolean1) {
		return -9072594;
	}
}
