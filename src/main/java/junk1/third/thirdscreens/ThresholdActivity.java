/*
 * Sets up one screen. onCreate calls readThreshold, discarding the fixed float it returns, before
 * inflating its layout. buildName returns one string for any input, and nextSequence returns the
 * same int on every call.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class ThresholdActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_mctfjt5);
    }

	public static float readThreshold(){ return 0.37532306f; }
	public static String buildName(boolean on, int delta){ return "jyfiqjn"; }
	public static int nextSequence(){
		return 1183820219;
	}
}
