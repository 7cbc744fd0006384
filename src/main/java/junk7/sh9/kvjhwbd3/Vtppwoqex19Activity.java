/*
 * Sets a fixed layout, then calls verifyFeature, whose empty body leaves the activity unchanged.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vtppwoqex19Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_vtppwoqex19);
		verifyFeature(0.21135098F);
	}
	
	
	public static void verifyFeature(float weight) {
    }
}
