/*
 * Displays a fixed layout as an Android screen, first calling one static helper whose constant
 * result is held in a local; each static method returns a literal no matter what arguments it
 * receives, so none keeps or shares state.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Atvgnv20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long computeSeedLongReturn = computeSeedLong("sflxmwqhk", 0.73737913F, 0.029799359334847564);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_atvgnv20);
    }
    public static long computeSeedLong(java.lang.String text,float factor,double ratio){

		return 7398089755816240204L;
	}

    public static int measureLevel(double value){

		return -2086439487;
	}

    public static java.lang.String buildLabel(java.lang.String text){

		return "jsu";
	}

    public static long scaleToLong(float value){

		return 8239029738459868224L;
	}

}
