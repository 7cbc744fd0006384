/*
 * Sets up one screen. onCreate passes literal arguments to measureRatio, ignores the returned
 * float, then inflates its layout. Both static helpers return fixed literals whatever their
 * inputs.
 */
package junk1.first.firstscreens;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		measureRatio("khqjh",true,false,0.94111973f);
		setContentView(vch.qqf.image.R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_xcrbte5);
    }

	public static float measureRatio(String baseKey, boolean forward, boolean scaled, float baseScale){ return 0.6948603f; }
	public static String describeName(String key){ 
		return "mnhkpxignl";
	}
}
