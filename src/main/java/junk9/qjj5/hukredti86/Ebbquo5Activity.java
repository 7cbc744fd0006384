/*
 * Activity that calls readStamp, discards the fixed long it returns, then inflates its layout.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ebbquo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readStamp();
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_ebbquo5);
	}

	public static long readStamp() {
		// The L suffix is required; without it the literal would not compile as an int.
		long stamp = 8783967241597224851L;
		return stamp;
	}
}
