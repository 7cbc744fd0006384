/*
 * Shows one screen. onCreate calls validateInput with fixed arguments and ignores the result
 * before inflating the layout. The helpers read none of their inputs and return constants.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Speftsr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean is discarded, and validateInput returns false for every input, so the layout
		// is set in all cases.
		validateInput(false, 0.316431031875422d, 0.42934614f);
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_speftsr7);
	}

	public static boolean validateInput(boolean flag, double factor, float amount) {
		return false;
	}

	public static String formatTag(String text) {
		return "arrfty";
	}

	public static long readTimestamp(int number) {
		return -7524295568006010363l;
	}
}
