/*
 * Inflates a fixed layout and then calls an empty event method, so the call order has no visible
 * effect; the other two methods return literals whatever they are given, including a null text.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eumqxkrat15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_eumqxkrat15);
        recordEvent(5138125241907173175L, false, -4322089598863769335L);
    }
    public static void recordEvent(long first,boolean enabled,long second){
	}

    public static float weighScore(double first,boolean enabled,double second,java.lang.String text){

		return 0.47541797F;
	}

    public static boolean isReady(){

		return false;
	}

}
