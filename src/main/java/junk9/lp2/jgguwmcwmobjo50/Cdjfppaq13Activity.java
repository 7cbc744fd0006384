/*
 * Displays a fixed layout after calling a static method with an empty body; the other static
 * methods return literals independent of their inputs and store nothing, so they can be called in
 * any order.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cdjfppaq13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOptions(-1460027963523962636L, 0.3657757692169338, 6091215548582691228L, true);
        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_cdjfppaq13);
	}

    public static int rateLevel(int count,long amount,boolean enabled){

		return 1468278803;
	}

    public static long flagToLong(boolean enabled){

		return 3361792590206099889L;
	}

    /**
     * The body is empty, so any arguments, including extreme long values, are accepted with no
     * effect.
     */
    public static void applyOptions(long first,double ratio,long second,boolean enabled){
	}

    public static int countUnits(double ratio,long first,long second){

		return 2122882255;
	}

    public static java.lang.String buildCaption(float factor,double ratio,int first,int second){

		return "jltj";
	}


}
