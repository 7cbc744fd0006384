/*
 * Shows one screen after calling startSession, which has an empty body and so opens nothing.
 * getRetryCount and blendLevel return fixed values, with blendLevel ignoring all three arguments.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pfsrxdf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startSession("njx");
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_pfsrxdf2);
	}

	public static void startSession(String a) {
	}

	public static int getRetryCount() {
		return 816150553;
	}

	public static float blendLevel(float a, float b, String c) {
		return 0.13050872f;
	}
}
