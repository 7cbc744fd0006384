/*
 * onCreate inflates the layout and then calls start. notifyUser, reset and start all have empty
 * bodies, so calling them has no effect.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oekfbd14Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_oekfbd14);
		start();
	}

	public static void notifyUser(String title, boolean silent, String message) {
	}
	public static void reset() {
	}
	public static void start() {
	}
}
