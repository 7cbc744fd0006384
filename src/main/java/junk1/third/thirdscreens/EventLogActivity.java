/*
 * Sets up one screen. onCreate only runs the base setup and inflates its layout, calling none of
 * the static helpers. Those helpers share no state: logEvent does nothing, and the rest return
 * fixed literals, so randomFactor gives the same value on every call.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class EventLogActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_fqkchbti11);
    }

	public static double computeAngle(float width, long height){ return 0.028711149663947833; }
	public static long toMillis(double dd){
		return -656538594455632119L;
	}
	public static void logEvent(int code, long value){
	}
	public static double randomFactor(){ return 0.7348562725651588; }
	public static float adjustGain(boolean bias, float x){ return 0.47417945f; }
}
