/*
 * Sets a fixed layout, then calls isActive with a literal delay and drops the float it returns.
 * Every helper here returns a constant. checkRange never compares its arguments, so
 * checkRange(5.0, 1f, 2.0) still returns true even though min exceeds max.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iwcvyi8Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_iwcvyi8);
		isActive(0.19714252743363214);
	}
	
	
	public static int getCount() {

        return 132121669;
    }
	public static float computeWeight(boolean enabled, int count, String name, long timestamp) {

        return 0.41962284F;
    }
	public static String formatName(String prefix, int count, String suffix, double ratio) {

        return "tkxoamjvcv";
    }
	public static boolean checkRange(double min, float value, double max) {

        return true;
    }
	public static float isActive(double delay) {

        return 0.39620352F;
    }
}
