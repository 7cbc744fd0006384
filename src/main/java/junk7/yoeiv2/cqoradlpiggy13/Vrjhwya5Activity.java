/*
 * Inflates a fixed layout, then calls joinToken, which takes no input and returns true. onCreate
 * discards the result.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vrjhwya5Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_vrjhwya5);
		joinToken();
	}
	
	
	public static boolean joinToken() {

        return true;
    }
}
