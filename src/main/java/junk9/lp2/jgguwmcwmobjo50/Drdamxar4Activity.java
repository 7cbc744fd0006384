/*
 * Displays a fixed layout as an Android screen after calling a helper whose result depends on none
 * of its arguments; the remaining method does nothing and keeps no state.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Drdamxar4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double sampleRatioReturn = sampleRatio(-923915412, "tmrywer", -575187184);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_drdamxar4);
    }
    public static double sampleRatio(int first,java.lang.String text,int second){

		return 0.40225919437815105;
	}

    public static void refreshState(){
	}

}
