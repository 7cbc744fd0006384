/*
 * Displays a fixed layout after fetching a weight, which is a double literal, so the value is
 * identical on each launch and reads no state.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tttkldlu21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double fetchWeightReturn = fetchWeight();
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_tttkldlu21);
    }
    public static double fetchWeight(){

		return 0.2330910191197274;
	}

}
