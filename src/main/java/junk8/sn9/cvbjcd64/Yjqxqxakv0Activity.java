/*
 * Inflates its layout, then calls isVisible, which always returns false. The result is not kept.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yjqxqxakv0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_yjqxqxakv0);
		isVisible();
	}

	public static boolean isVisible() {
		return false;
	}
}
