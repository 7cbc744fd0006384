/*
 * Inflates a fixed layout, then calls setQuality with literal arguments and discards its false
 * result. The helpers read no parameters and return constants, so the order of the two calls
 * changes nothing on screen.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ohocbpgx24Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_ohocbpgx24);
		setQuality(-2603949133073548557L, "vpcnadk", 0.43281615F, 0.7772633563039317);
	}
	
	
	public static float getScale(String name) {

        return 0.53470665F;
    }
	public static boolean setQuality(long seed, String point, float level, double ratio) {

        return false;
    }
	public static float computeWeight(String name, float factor, long start, long end) {

        return 0.23989731F;
    }
}
