/*
 * Inflates one layout in onCreate; of the five static helpers, two return fixed booleans and one a
 * fixed double, while logWeatherEvent and refreshForecast have empty bodies.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aeygev13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isWindy returns false whatever ratio and flag are, and the result is not kept.
		isWindy(0.8856114636266867, true);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_aeygev13);
	}
	
	public static boolean isWindy(double ratio, boolean flag) {
		return false;
	}

	public static boolean isRainExpected(long id) {
		return true;
	}

	public static void logWeatherEvent(String text, boolean flag) {}

	public static void refreshForecast(long id, int count) {}

	public static double getTemperatureOffset(double ratio, float value) {
		return 0.3745720486827099;
	}

}
