/*
 * Inflates a fixed layout before reading a flag that is always true; the other two static methods
 * also return literals, so computeOffset ignores its ints and ratio and buildHeader takes no
 * input.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nafkvruhp26Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_nafkvruhp26);
        boolean isEnabledFlagReturn = isEnabledFlag();
    }
    public static long computeOffset(int first,int second,double ratio){

		return -8511517656581279394L;
	}

    public static boolean isEnabledFlag(){

		return true;
	}

    public static java.lang.String buildHeader(){

		return "xvjbofx";
	}

}
