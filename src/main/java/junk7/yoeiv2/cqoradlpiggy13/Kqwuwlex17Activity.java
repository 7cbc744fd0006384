/*
 * Inflates a fixed layout and then calls verifyInput, whose empty body does nothing. formatLabel
 * returns one constant string for any weight or name.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kqwuwlex17Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_kqwuwlex17);
		verifyInput();
	}
	
	
	public static void verifyInput() {
    }
	public static String formatLabel(float weight, String name) {

        return "vpa";
    }
}
