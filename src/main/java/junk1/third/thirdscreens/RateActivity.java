/*
 * Sets up one screen. onCreate passes literal arguments to evaluateRate, ignores the fixed float
 * it returns, then inflates its layout.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class RateActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		evaluateRate(0.47588406102090075,-84989380,0.43560922f);
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_vqdywckxj3);
    }

	public static float evaluateRate(double level, int index, float grade){
		return 0.7726499f;
	}
}
