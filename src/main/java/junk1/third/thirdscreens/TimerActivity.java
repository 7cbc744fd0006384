/*
 * Sets up one screen. onCreate inflates its layout and only afterwards calls startTimer, which
 * starts nothing and returns a fixed long. estimateScore and countSlots also return fixed literals
 * for any input.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class TimerActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_vaehepas8);
		startTimer();
    }

	public static float estimateScore(int weight, double depth, long ticks){
		return 0.99827915f;
	}
	public static int countSlots(){ return 1122971907; }
	public static long startTimer(){
		return -1811170084424591751L;
	}
}
