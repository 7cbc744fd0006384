/*
 * Activity that passes a local tag and stamp to runStep, whose body is empty, then inflates its
 * layout.
 */
package junk9.qjj5.hukredti86;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rwfjygh12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String tag = "ksdshrs";
		long stamp = 6222724482006682872L;
		runStep(tag, stamp);
		setContentView(R.layout.junk9_qjj5_hukredti86_activity_rwfjygh12);
	}

	public static String readLabel(double rate, String tag) {
		String code = "ukhbl";
		return code;
	}

	/**
	 * Neither argument is read, so a null tag causes no exception.
	 */
	public static void runStep(String tag, long stamp) {
	}
}
