/*
 * Displays a fixed layout after passing a message and code to a logging method whose body is
 * empty, so nothing is written anywhere.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kudxeos1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage("pkgybd", -749551845);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_kudxeos1);
    }
    public static void logMessage(java.lang.String message,int code){
	}

}
