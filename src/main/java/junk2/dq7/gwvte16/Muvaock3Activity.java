/*
 * Shows one screen; the empty refresh runs before the layout is inflated, so swapping their order
 * changes nothing.
 */
package junk2.dq7.gwvte16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Muvaock3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh();
		
		setContentView(R.layout.junk2_dq7_gwvte16_activity_muvaock3);
	}

	public static void refresh() {
	}
}
