/*
 * Sets up one screen. onCreate calls mixWeight with literal arguments, discards the float it
 * returns, then inflates its layout. The four static helpers share no state, and each returns a
 * fixed literal for any input.
 */
package junk1.second.secondscreens;

import android.app.Activity;
import android.os.Bundle;

public class MixWeightActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mixWeight(0.73053485f,-1552604693);
		setContentView(vch.qqf.image.R.layout.junk1_ywwlm6_dfocwlya36_activity_vrurloosb5);
    }

	public static long sumTotal(long aa, long bb, float cc, long dd){ return 7516942341328623367L; }
	public static float mixWeight(float alpha, int beta){ return 0.8631354f; }

	public static double averageScore(float scale, float base, int lift, boolean angle){ return 0.5808441351921784; }
	public static int clampLimit(float a, double b, int c){ return 879695216; }
}
