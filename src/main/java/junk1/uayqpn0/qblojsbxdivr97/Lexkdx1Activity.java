/*
 * Inflates one layout when created; the five scan helpers hold no state and return literals, so
 * getScanThreshold gives the same float for any flag, count or ratio, and computeScanDelay ignores
 * both ids.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lexkdx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScanThreshold(false, 581351058, 0.20065442897467534);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_lexkdx1);
	}
	
	public static int getScanMode() {
		return -386454452;
	}

	public static float getScanThreshold(boolean flag, int count, double ratio) {
		return 0.37253445F;
	}

	public static long computeScanDelay(long id, long id1) {
		return -1350311776530860460L;
	}

	/**
	 * Returns a double rather than a string, and neither text argument nor flag is read.
	 */
	public static double computeScanCode(String text, String text1, boolean flag) {
		return 0.16578621134930083;
	}

	public static float getScanBrightness() {
		return 0.082558095F;
	}

}
