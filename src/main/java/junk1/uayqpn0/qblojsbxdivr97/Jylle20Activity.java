/*
 * Inflates its layout on creation; computeTimerTicks returns one constant long for any ratio, so
 * the call in onCreate has no effect on the screen.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jylle20Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimerTicks(0.6259264532033235);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_jylle20);
	}
	
	public static long computeTimerTicks(double ratio) {
		return -3938370968351600021L;
	}

}
