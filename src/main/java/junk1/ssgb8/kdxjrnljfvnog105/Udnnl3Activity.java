/*
 * Sets its layout, then calls clearAboutData, whose body is empty; getAboutLabel returns one fixed
 * string for any combination of arguments.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Udnnl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_udnnl3);
		clearAboutData();
	}
	
	public static void clearAboutData() {}

	public static String getAboutLabel(double ratio, float value, float value1, boolean flag) {
		return "udri";
	}

}
