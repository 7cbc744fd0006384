/*
 * Inflates a fixed layout after calling logEvent, and both helpers have empty bodies, so no event
 * is recorded and nothing is flushed.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mbjms25Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("sauidrhjn",0.007884181984496808,"gbo","woct");
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_mbjms25);

	}


	public static void logEvent(String owner, double elapsed, String message, String code) {
	}


	public static void flushBuffer(double max) {
	}

}
