/*
 * Inflates its layout in onCreate after calling startUpload, whose body is empty; the tag, size
 * and retry helpers return fixed values unaffected by their arguments.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Marunrh10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startUpload("tgedypna", 0.6208681487860743, -124602766, true);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_marunrh10);
	}
	
	public static String getUploadTag(String text) {
		return "txmnoiuq";
	}

	public static long computeUploadSize(float value, boolean flag, long id, boolean flag1) {
		return 7993630282435182434L;
	}

	/**
	 * Takes no input and returns the same negative int on every call.
	 */
	public static int getUploadRetries() {
		return -1009963043;
	}

	public static void startUpload(String text, double ratio, int count, boolean flag) {}

}
