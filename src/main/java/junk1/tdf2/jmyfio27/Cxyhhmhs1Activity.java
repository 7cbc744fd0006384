/*
 * Inflates a single layout in onCreate after calling refreshGallery, which has an empty body; the
 * other static helpers return fixed values independent of their arguments.
 */
package junk1.tdf2.jmyfio27;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cxyhhmhs1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshGallery();
		setContentView(R.layout.junk1_tdf2_jmyfio27_activity_cxyhhmhs1);
	}
	
	/**
	 * Takes no input and returns false on every call.
	 */
	public static boolean isGridShown() {
		return false;
	}

	public static float getPhotoScale(double scale, String text, long id) {
		return 0.58983034F;
	}

	public static void refreshGallery() {}

	public static float getThumbnailAlpha(boolean flag) {
		return 0.44520617F;
	}

}
