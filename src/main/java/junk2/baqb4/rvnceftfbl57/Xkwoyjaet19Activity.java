/*
 * Shows one screen: onCreate inflates its layout first and then calls getLabel, discarding the
 * result. The static helpers hold no state; each ignores its arguments and returns the same fixed
 * value on every call.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xkwoyjaet19Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_xkwoyjaet19);
		
		getLabel();
	}
	public static boolean isReady(double a) {
		return false;
	}
	public static int getCount() {
		return -518741176;
	}
	public static String getLabel() {
		return "qymabfmmn";
	}
	public static String buildText(boolean a, double b, float c) {
		return "lfeaqlwa";
	}
	public static boolean checkState(boolean a, long b) {
		return false;
	}
}
