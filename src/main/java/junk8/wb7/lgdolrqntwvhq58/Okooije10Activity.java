/*
 * Shows one screen: onCreate calls applyScan, whose body is empty, then inflates the layout.
 * scanConfidence, scanGain and scanOffset each return one constant and read none of their
 * arguments.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Okooije10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyScan(-1394000594, 0.9111359F, 0.6136876389898319);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_okooije10);
	}

	/**
	 * Returns the same double even when either string is null.
	 */
	public static double scanConfidence(boolean paramBoolean, String paramString0, String paramString1, int paramInt) {
		return 0.14613156238967928;
	}

	public static float scanGain(int paramInt, float paramFloat0, float paramFloat1) {
		return 0.53843987F;
	}

	public static double scanOffset(float paramFloat) {
		return 0.7570219270581531;
	}

	public static void applyScan(int paramInt, float paramFloat, double paramDouble) {
		
	}
}
