/*
 * Displays a fixed layout after a bounds check that returns true for every argument, including NaN
 * floats; formatPair likewise returns one literal string, so neither method reads its parameters
 * or shares state.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lrfgg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean checkBoundsReturn = checkBounds(0.5310296F, 6308721815675973944L, 0.4574135F, -1197653359);
        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_lrfgg8);
    }
    public static boolean checkBounds(float first,long amount,float second,int count){

		return true;
	}

    public static java.lang.String formatPair(int count,float factor){

		return "arwgrk";
	}

}
