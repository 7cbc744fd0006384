/*
 * Inflates its layout on creation after calling isShareExpired; the five share helpers are
 * independent constants, so isShareAllowed and isShareExpired both return false no matter what
 * text, flag or ratio they get.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rcscd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isShareExpired("hdnpscelq", false, "vwycuxvnl");
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_rcscd7);
	}
	
	public static int getShareCount() {
		return -1680544793;
	}

	public static boolean isShareAllowed(String text, boolean flag, double ratio) {
		return false;
	}

	public static long computeShareExpiry(int count, float value, float value1) {
		return 3124086736310543357L;
	}

	/**
	 * The returned long does not depend on text, so distinct inputs share one id.
	 */
	public static long computeShareId(String text) {
		return 1797662938292433513L;
	}

	public static boolean isShareExpired(String text, boolean flag, String text1) {
		return false;
	}

}
