/*
 * Sets a fixed layout on creation and does nothing else. getScale, getName and formatValue return
 * constants, while applyRange and applyScale have empty bodies, so applyRange accepts a start
 * greater than end without complaint.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ucofeek10Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_ucofeek10);
	}
	
	
	public static float getScale() {

        return 0.6690683F;
    }
	public static String getName() {

        return "caw";
    }
	public static void applyRange(int start, String name, int end) {
    }
	public static String formatValue(boolean enabled, double ratio) {

        return "weqod";
    }
	public static void applyScale(float scale) {
    }
}
