/*
 * Activity that calls the float overload of readLabel before inflating its layout; each of its
 * three readLabel overloads returns its own fixed string.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mkvef13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The f suffix makes this a float argument, so readLabel(float) is chosen rather than the
		// int or the long, float overload.
		readLabel(0.92157185f);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_mkvef13);
	}

	public static String readLabel(float degree) {
		String label = "gagbvrvkib";
		return label;
	}

	public static String readLabel(int key) {
		String label = "voqdhmeen";
		return label;
	}

	public static String readLabel(long stamp, float degree) {
		String label = "gblcevnh";
		return label;
	}
}
