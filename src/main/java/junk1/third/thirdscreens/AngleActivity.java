/*
 * Sets up one screen. onCreate inflates its layout first and then calls readAngle, discarding the
 * constant it returns. selectMode and isMatched also return fixed values, and isMatched is true
 * for any angle and pattern.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class AngleActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_rvisprcw6);
		readAngle();
    }

	public static int selectMode(float width, long state){ return 1695544782; }
	public static double readAngle(){ return 0.05079108629024609; }
	public static boolean isMatched(float angleA, String pattern){
		return true;
	}
}
