/*
 * Shows one screen. onCreate calls logEvent with fixed arguments and then inflates the layout.
 * readDeadline returns a constant.
 */
package junk0.snd7.lttkwa72;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Myfapirf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(518718873, "tsnxwsulx", false, 2081029390936587772l);
		setContentView(R.layout.junk0_snd7_lttkwa72_activity_myfapirf4);
	}

	public static long readDeadline() {
		return 3332103529473964863l;
	}

	/**
	 * Has an empty body, so none of the four arguments is stored or logged.
	 */
	public static void logEvent(int number, String text, boolean flag, long value) {
	}
}
