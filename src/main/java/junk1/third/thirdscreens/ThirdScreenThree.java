/*
 * Sets up one screen. onCreate calls getLabelText, drops the constant string it returns, then
 * inflates its layout. notifyChange and storeEntry do nothing and keep no entries, encodeTicks
 * returns a fixed long, and checkMatch is false for any input.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class ThirdScreenThree extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getLabelText();
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_hfskxuwuu7);
    }

	public static void notifyChange(double target, boolean flag){
	}
	public static void storeEntry(String key, double value){
	}
	public static long encodeTicks(double total, double steps, float divide, double offset){
        return -249547974505590686L;
    }
	public static String getLabelText(){
        return "svbl";
    }
	public static boolean checkMatch(int a, String b, boolean c){
        return false;
    }
}
