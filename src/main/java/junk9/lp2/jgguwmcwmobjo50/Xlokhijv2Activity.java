/*
 * Displays a fixed layout after computing a hash that returns one long literal, so any flag, ratio
 * or pair of ints, including equal ones, hashes alike.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xlokhijv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long computeHashReturn = computeHash(true, 0.4235906486152682, -1784718155, -125477894);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_xlokhijv2);
    }
    public static long computeHash(boolean enabled,double ratio,int first,int second){

		return 5334813910083025067L;
	}

}
