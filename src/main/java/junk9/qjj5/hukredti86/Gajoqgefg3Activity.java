/*
 * Activity that calls readLabel once before inflating its layout; the label it returns is never
 * read.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gajoqgefg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The arguments match the int, long, boolean, boolean signature, and readLabel returns the
		// same literal for any values passed.
		readLabel(1206410063, -3314680437845659948L, true, false);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_gajoqgefg3);
	}

	public static String readLabel(int count, long id, boolean flag,
			boolean flag2) {
		String label = "btlv";
		return label;
	}
}
