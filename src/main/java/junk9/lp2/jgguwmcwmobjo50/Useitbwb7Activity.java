/*
 * Displays a fixed layout and calls none of its helpers; combineFlags and buildLabelText return
 * literals whatever they receive, isAllowed is true for every flag and count, and trackPosition
 * does nothing with its position.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Useitbwb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_useitbwb7);
    }
    public static long combineFlags(boolean first,boolean second){

		return -3605774298717558046L;
	}

    public static java.lang.String buildLabelText(float factor,java.lang.String text,long amount){

		return "gejlpo";
	}

    public static boolean isAllowed(boolean enabled,int count){

		return true;
	}

    public static void trackPosition(long position){
	}

}
