/*
 * Displays a fixed layout as an Android screen after fetching a count that is a constant literal,
 * so no state or input affects it.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fevberqp12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int fetchCountReturn = fetchCount();
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_fevberqp12);
    }
    public static int fetchCount(){

		return -646540924;
	}

}
