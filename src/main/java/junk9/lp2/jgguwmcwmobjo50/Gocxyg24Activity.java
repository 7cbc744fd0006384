/*
 * Displays a fixed layout after deriving a weight; the three static methods return literals, so
 * pickIndex and pickOffset yield the same int for any inputs and deriveWeight ignores both its
 * ratio and amount.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gocxyg24Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double deriveWeightReturn = deriveWeight(0.363750510976216, -7322587237881152278L);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_gocxyg24);
    }
    public static int pickIndex(boolean enabled,int count,double ratio,float factor){

		return 100095577;
	}

    public static int pickOffset(float first,float second){

		return 1496967297;
	}

    public static double deriveWeight(double ratio,long amount){

		return 0.28593847447185217;
	}

}
