/*
 * Calls codeLabel with a literal margin and count and discards the constant double it returns,
 * then inflates a fixed layout. computeDistance likewise returns a constant for any arguments.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ywebakadx8Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		codeLabel(0.6730379F, 109551625);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_ywebakadx8);
	}
	
	
	public static double computeDistance(long start, String code, long end, String key) {

        return 0.6072378295044646;
    }
	public static double codeLabel(float margin, int count) {

        return 0.31054413547998316;
    }
}
