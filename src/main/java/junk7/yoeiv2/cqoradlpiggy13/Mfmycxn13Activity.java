/*
 * Calls checkAxis with a literal score before inflating a fixed layout and discards the constant
 * int it returns. computeRatio and isEnabled also return constants without reading state or
 * arguments.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mfmycxn13Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		checkAxis(-2147082346);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_mfmycxn13);
	}
	
	
	public static float computeRatio(double first, double second, boolean enabled, long timestamp) {

        return 0.33228868F;
    }
	public static int checkAxis(int score) {

        return 753762939;
    }
	public static boolean isEnabled() {

        return true;
    }
}
