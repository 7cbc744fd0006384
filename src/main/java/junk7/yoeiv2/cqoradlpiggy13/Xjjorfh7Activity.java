/*
 * Calls measureLevel with a flag and two doubles and drops its constant int, then inflates a fixed
 * layout. measureLevel gives the same result even when min exceeds max. formatLevel returns a
 * constant string, and applyRange has an empty body.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xjjorfh7Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		measureLevel(false, 0.9392011320479091, 0.7905498562826854);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_xjjorfh7);
	}
	
	
	public static String formatLevel(float level, double ratio) {

        return "xog";
    }
	public static void applyRange(double ratio, int start, int end) {
    }
	public static int measureLevel(boolean token, double min, double max) {

        return -2094412079;
    }
}
