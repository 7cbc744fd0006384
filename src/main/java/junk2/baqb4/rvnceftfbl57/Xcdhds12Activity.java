/*
 * Shows one screen: onCreate calls computeRatio and discards its result, then inflates the layout.
 * Every static helper ignores its parameters and either does nothing or returns one fixed
 * constant.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xcdhds12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.772153804409171, 0.85003483f, true, -2003910153);
		
		setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_xcdhds12);
	}
	public static void recordEvent(String a, double b, boolean c, String d) {
	}
	public static boolean isEnabledFlag(boolean a, boolean b, String c) {
		return false;
	}
	public static void logMessage(String a, float b, int c, float d) {
	}
	public static double computeRatio(double a, float b, boolean c, int d) {
		return 0.01592204210354775;
	}
	public static int getCodeValue(boolean a, long b, float c, String d) {
		return -564244627;
	}
}
