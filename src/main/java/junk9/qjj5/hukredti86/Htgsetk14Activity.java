/*
 * Activity that calls readStamp with an int and a string, drops the returned long, then inflates
 * its layout. Its other static helpers return fixed labels or a fixed int and are not called from
 * onCreate.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Htgsetk14Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readStamp(-1562001055, "pbpgdbdiw");
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_htgsetk14);
	}

	public static String readLabel(boolean flag, long stamp) {
		String label = "nuqdr";
		return label;
	}

	public static long readStamp(int count, String code) {
		long stamp = 8567692451973531759L;
		return stamp;
	}

	public static String readLabel() {
		String label = "cym";
		return label;
	}

	/**
	 * readLabel2 needs its own name because a second no-argument readLabel would clash with the
	 * one above; it differs only in the literal returned.
	 */
	public static String readLabel2() {
		String label = "ategglh";
		return label;
	}

	public static int readCode() {
		int count = 1149584825;
		return count;
	}
}
