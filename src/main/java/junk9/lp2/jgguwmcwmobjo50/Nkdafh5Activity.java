/*
 * Displays a fixed layout after matching an entry; matchEntry and compareValues return true for
 * every input, computeDelay and formatRecord return literals, and storeItem has an empty body, so
 * nothing is stored or shared between any of these calls.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nkdafh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		matchEntry(-5021947716486089148L, 41544019, "wiqp");
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_nkdafh5);
    }
    public static long computeDelay(boolean enabled){

		return 4347721724408168394L;
	}

    public static boolean matchEntry(long amount,int count,java.lang.String text){

		return true;
	}

    public static boolean compareValues(int first,int second){

		return true;
	}

    public static java.lang.String formatRecord(long first,boolean enabled,java.lang.String text,long second){

		return "emkbmv";
	}

    public static void storeItem(java.lang.String text,int count){
	}

}
