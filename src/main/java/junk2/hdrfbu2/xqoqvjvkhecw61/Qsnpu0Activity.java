/*
 * Shows one screen after calling isAllowed, which returns true for every int, including zero and
 * negatives; onCreate ignores that result.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qsnpu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(1681434613);
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_qsnpu0);
	}

	public static boolean isAllowed(int a) {
		return true;
	}
}
