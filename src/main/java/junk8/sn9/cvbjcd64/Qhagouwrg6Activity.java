/*
 * Inflates its layout in onCreate and afterwards calls configureDisplay, whose empty body leaves
 * the views as they are. sumTicks returns one constant long.
 */
package junk8.sn9.cvbjcd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qhagouwrg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sn9_cvbjcd64_activity_qhagouwrg6);
		// Runs after setContentView but touches no views, so moving it earlier would change
		// nothing.
		configureDisplay(0.16389400085865036, false, true, 0.4929418F);
	}

	public static long sumTicks(float paramFloat, double paramDouble0, double paramDouble1) {
		return -581909931153768563L;
	}

	public static void configureDisplay(double paramDouble, boolean paramBoolean0, boolean paramBoolean1, float paramFloat) {
		
	}
}
