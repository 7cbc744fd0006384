/*
 * Inflates a fixed layout, then calls findLabel and discards its result. findLabel returns one
 * constant string for any label, including null, and getRatio returns a constant double.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tmviyb9Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_tmviyb9);
		findLabel("gctciwwrg", 8427165321552034009L);
	}
	
	
	public static double getRatio() {

        return 0.29470751386077343;
    }
	public static String findLabel(String label, long prefix) {

        return "qosqxl";
    }
}
