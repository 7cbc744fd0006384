/*
 * Displays a fixed layout after computing a stamp whose long result is a literal and is discarded;
 * emitSignal has an empty body and hasPending reports false on every call.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rckmbm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.7416076230770215);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_rckmbm3);
    }
    public static void emitSignal(double first,java.lang.String text,double second,int count){
	}

    public static long computeStamp(double value){

		return -7555054632046331730L;
	}

    public static boolean hasPending(){

		return false;
	}

}
