/*
 * Shows one screen: onCreate only runs the base setup and inflates the layout. None of the static
 * helpers is called here. Each returns a constant or, for reset and refresh, does nothing.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vtbwrcgls7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_vtbwrcgls7);
	}

	public static long estimateDelay(double paramDouble0, double paramDouble1, boolean paramBoolean, double paramDouble2) {
		return 3380503116922968921L;
	}

	public static String formatTag(long paramLong0, float paramFloat, long paramLong1, boolean paramBoolean) {
		return "atiod";
	}

	public static float pickWeight(boolean paramBoolean) {
		return 0.97152F;
	}

	public static void reset() {
		
	}

	public static void refresh() {
		
	}
}
