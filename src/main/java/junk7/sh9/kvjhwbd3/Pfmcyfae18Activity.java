/*
 * Sets a fixed layout after calling convertPattern, which returns one constant string whatever
 * threshold and names hold; onCreate discards that string.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pfmcyfae18Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		convertPattern(1968200633, "mrwyifxnt");
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_pfmcyfae18);
	}
	
	
	public static String convertPattern(int threshold, String names) {

        return "kknkglkgo";
    }
}
