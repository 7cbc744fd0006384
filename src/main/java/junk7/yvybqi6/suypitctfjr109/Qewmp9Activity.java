/*
 * Displays a single Android screen, calling updateLevel before inflating the layout. updateLevel
 * has an empty body, and sessionKey returns a fixed long whatever its flags or user.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qewmp9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateLevel(0.0207409245976774d, 0.67013955f);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_qewmp9);
	}

	public static void updateLevel(double level, float step) {
	}
	public static long sessionKey(boolean persistent, boolean renew, String user) {
		return 8638652823079299919L;
	}
}
