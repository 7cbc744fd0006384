/*
 * Shows one screen by running the base onCreate and inflating its layout. tagFor returns a fixed
 * string for any factor and flag.
 */
package junk0.snd7.lttkwa72;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bljrkxwb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_snd7_lttkwa72_activity_bljrkxwb3);
	}

	public static String tagFor(double factor, boolean flag) {
		return "fsdic";
	}
}
