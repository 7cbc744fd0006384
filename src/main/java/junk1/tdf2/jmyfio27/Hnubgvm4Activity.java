/*
 * Inflates one layout when created; centerMap has an empty body and the remaining static helpers
 * return constants, so none of them reads arguments, fields or shared state.
 */
package junk1.tdf2.jmyfio27;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hnubgvm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The three arguments are never read, so any count or ids give the same outcome, which is
		// no change.
		centerMap(-1129660656, 1712431805381358566L, -4947476478384734317L);
		setContentView(R.layout.junk1_tdf2_jmyfio27_activity_hnubgvm4);
	}
	
	public static String getZoomLabel(int count, long id, float value) {
		return "fpmuaqg";
	}

	public static double getPanRate() {
		return 0.4611421522567426;
	}

	public static void centerMap(int count, long id, long id1) {}

	public static String getMapCode(double ratio, float value, double ratio1) {
		return "wxomss";
	}

	/**
	 * The returned long is fixed; value, id and flag do not feed into it.
	 */
	public static long computeMapSeed(float value, long id, boolean flag) {
		return 6767782538565992361L;
	}

}
