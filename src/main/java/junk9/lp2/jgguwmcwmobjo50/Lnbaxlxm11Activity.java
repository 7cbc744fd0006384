/*
 * Displays a fixed layout after reading an offset; readOffset and hasOverflow return literals
 * regardless of input, so hasOverflow reports false even for extreme amounts, and notifyChange has
 * an empty body.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lnbaxlxm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long readOffsetReturn = readOffset(-445132493);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_lnbaxlxm11);
    }
    public static long readOffset(int offset){

		return -2997793128039015158L;
	}

    public static boolean hasOverflow(long amount,double first,double second){

		return false;
	}

    public static void notifyChange(double ratio,long amount){
	}

}
