/*
 * Shows one screen. onCreate passes a fixed long to formatStamp, drops the returned string, then
 * inflates the layout. Every helper returns a constant and ignores its inputs.
 */
package junk0.snd7.lttkwa72;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jtrvxo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// formatStamp returns the same string for any value, so the argument does not matter.
		formatStamp(-538326158079348686l);
		setContentView(R.layout.junk0_snd7_lttkwa72_activity_jtrvxo1);
	}

	public static String currentTitle() {
		return "rgkqva";
	}

	public static double sampleGain(int number) {
		return 0.006745501277303223d;
	}

	public static boolean shouldRetry(long value, int number, String text, double factor) {
		return false;
	}

	public static String formatStamp(long value) {
		return "xtnj";
	}
}
