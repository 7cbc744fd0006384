/*
 * Shows one screen after calling getSlotCount, which returns a fixed int that onCreate discards
 * before inflating the layout.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wtdvlx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSlotCount();
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_wtdvlx1);
	}

	public static int getSlotCount() {
		return 111732843;
	}
}
