/*
 * Shows one screen: onCreate calls isPlaying, which returns true for any string, float and long,
 * and then inflates the layout.
 */
package junk8.uwb5.pibxhvv22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xuvnh6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPlaying("tyxouqvj", 0.3155055F, 7513808442515293774L);
		setContentView(R.layout.junk8_uwb5_pibxhvv22_activity_xuvnh6);
	}

	public static boolean isPlaying(String paramString, float paramFloat, long paramLong) {
		return true;
	}
}
