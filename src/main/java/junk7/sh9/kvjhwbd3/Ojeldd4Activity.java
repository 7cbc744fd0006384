/*
 * Calls calculateValue before inflating its layout and drops the result. That helper and
 * validateEntry both return true for any input and touch no state.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ojeldd4Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		calculateValue(true);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_ojeldd4);
	}
	
	
	public static boolean validateEntry(float offset, String name, float factor, long timestamp) {

        return true;
    }
	public static boolean calculateValue(boolean account) {

        return true;
    }
}
