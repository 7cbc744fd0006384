/*
 * Calls updateTimestamp with literal values, ignores the returned string, then sets a fixed
 * layout. updateTimestamp reads none of its four parameters.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oqsddhmew2Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		updateTimestamp(-884321300, 0.44311624698071195, true, 0.8877045493854167);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_oqsddhmew2);
	}
	
	
	public static String updateTimestamp(int index, double modifier, boolean input, double value) {

        return "ahu";
    }
}
