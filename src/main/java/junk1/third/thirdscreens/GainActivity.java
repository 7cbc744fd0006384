/*
 * Sets up one screen. onCreate calls applyGain with literal arguments and drops its result before
 * inflating its layout. applyGain, convertScale and renderText each return a fixed literal
 * whatever they are passed.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class GainActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyGain(-1569322516,0.5260807f);
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_mxhtrpjo0);
    }

	public static float applyGain(int temp, float depth){ return 0.68472725f; }
	public static double convertScale(float right){
		return 0.6092982332118336;
	}
	public static String renderText(String val, long mm, long cc, long h){ return "uemuhy"; }
}
