/*
 * Inflates one layout on creation after calling getHomeScale, which takes no arguments and returns
 * the same float each time.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uplmc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHomeScale();
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_uplmc4);
	}
	
	public static float getHomeScale() {
		return 0.49739057F;
	}

}
