/*
 * Sets up one screen. onCreate runs the base Activity setup, calls buildLabel with literal
 * arguments and discards the string it returns, then inflates its layout. The four static helpers
 * ignore their parameters, return fixed literals or nothing, and share no state.
 */
package junk1.first.firstscreens;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		buildLabel(0.86667764f,"wirqof",0.6577805995873175,-2348695531778524064L);
		setContentView(vch.qqf.image.R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_wyhffnde8);
    }

	public static int computeIndex(String modeName, float baseScale, boolean preview, double offsetBase){ 
		return -273570931;
	}
	public static void applySettings(String modeName, boolean preview, long offsetBase, int retryLimit){}
	public static float scaleFactor(float baseScale, float secondaryScale, long pauseMs, String lastAction){ return 0.91602457f; }
	public static String buildLabel(float valueBoost, String text, double ratioBase, long seedBase){ return "chc"; }
}
