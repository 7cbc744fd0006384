/*
 * Calls storeInput with a literal long before inflating its layout. storeInput keeps nothing and
 * returns false, and computeIndex returns one constant int whatever count, weight or ratio are
 * passed.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tmswrip6Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		storeInput(3009539920904879932L);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_tmswrip6);
	}
	
	
	public static boolean storeInput(long metric) {

        return false;
    }
	public static int computeIndex(int count, float weight, double ratio) {

        return -1244700299;
    }
}
