/*
 * Displays a fixed layout after building a summary; buildSummary and deriveCode return literals
 * independent of their arguments, so any count, amount, flag, factor or code yields the same
 * result each time.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Skcvwmval27Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		String buildSummaryReturn = buildSummary(463309625, -8263705999097153122L, false, 0.21919161F);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_skcvwmval27);
    }
    public static int deriveCode(int code){

		return -566928551;
	}

    public static java.lang.String buildSummary(int count,long amount,boolean enabled,float factor){

		return "lwwd";
	}

}
