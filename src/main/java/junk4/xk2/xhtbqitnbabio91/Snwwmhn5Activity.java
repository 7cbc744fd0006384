/*
 * Calls prepare and then inflates its layout. Both prepare and record have empty bodies, so
 * neither carries any setup into the screen.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Snwwmhn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_snwwmhn5);
	}

	public static void record(long l) {
	}

	public static void prepare() {
	}
}
