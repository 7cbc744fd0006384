/*
 * Displays a fixed layout after looking up an index; lookupIndex returns the same int for any
 * index or key, checkThreshold is false and isAccepted true for every input, and computeExpiry
 * returns one long, so the four methods share no state.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Stbsqouey10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int lookupIndexReturn = lookupIndex(-1912544520, "kqaqawax");
        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_stbsqouey10);
    }
    public static boolean checkThreshold(long amount,float threshold){

		return false;
	}

    public static boolean isAccepted(java.lang.String text,boolean first,float factor,boolean second){

		return true;
	}

    public static long computeExpiry(float factor,boolean enabled){

		return -3936749389313536204L;
	}

    public static int lookupIndex(int index,java.lang.String key){

		return -579415321;
	}

}
