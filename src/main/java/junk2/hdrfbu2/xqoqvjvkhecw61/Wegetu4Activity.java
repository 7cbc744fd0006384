/*
 * Shows one screen after calling parseWeight, which returns a fixed float without reading its
 * string, so no parsing happens; isAccepted likewise returns true for any input.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wegetu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseWeight("kyspjrdo");
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_wegetu4);
	}

	public static float parseWeight(String a) {
		return 0.043843865f;
	}

	public static boolean isAccepted(float a, int b) {
		return true;
	}
}
