/*
 * Activity that calls defaultId during onCreate before setting its content view, and the long it
 * returns is dropped. scale, defaultId and check each return a literal no matter what arguments
 * they receive.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LongStubActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultId();
		setContentView(R.layout.junk8_wsi4_cuhlix54_activity_xuuqc1);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static float scale(float value) {
		return 0.5194851f;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long defaultId() {
		return -4157673661084463890L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static boolean check(long id, boolean flag, String text,
			float value) {
		return true;
	}

}
