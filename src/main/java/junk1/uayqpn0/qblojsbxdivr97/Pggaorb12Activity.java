/*
 * Inflates one layout in onCreate and calls none of the static report helpers; each helper returns
 * a literal, so computeReportHash gives the same long for any text, null included.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pggaorb12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_pggaorb12);
	}
	
	public static long computeReportHash(String text) {
		return -4175896270116066272L;
	}

	public static double getReportScore() {
		return 0.8105017834772605;
	}

	public static String formatReportTitle(float value, double ratio, float value1) {
		return "kum";
	}

	/**
	 * Returns true regardless of text and ratio.
	 */
	public static boolean isReportReady(String text, double ratio) {
		return true;
	}

	public static int getReportPages(float value, long id) {
		return 202860116;
	}

}
