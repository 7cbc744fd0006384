/*
 * Shows one screen after calling makeKey, which returns a fixed string for any flag and double.
 * The other static helpers likewise return constants: readStamp a long, scoreFactor a double,
 * isActive false.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wgftnx3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeKey(true, 0.4802197981982058);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_wgftnx3);
	}

	public static long readStamp(float paramFloat) {
		return -4700215750569456673L;
	}

	public static boolean isActive() {
		return false;
	}

	public static double scoreFactor(float paramFloat) {
		return 0.9313600164202736;
	}

	public static String makeKey(boolean paramBoolean, double paramDouble) {
		return "owlc";
	}
}
