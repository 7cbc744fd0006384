/*
 * Displays a fixed layout after building a token; buildToken returns one literal string whatever
 * amount, strings or flag it gets, even nulls, and readRatio returns a fixed float, so no state is
 * kept.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rwpeoeuwa25Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String buildTokenReturn = buildToken(-178047455988712062L, "umpkslm", true, "itdvylstrx");
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_rwpeoeuwa25);
    }
    public static java.lang.String buildToken(long amount,java.lang.String first,boolean enabled,java.lang.String second){

		return "ngcrx";
	}

    public static float readRatio(){

		return 0.6065177F;
	}

}
