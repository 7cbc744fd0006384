/*
 * Sets up one screen. onCreate calls isReady with literal hints before inflating its layout;
 * isReady returns true for any arguments, and onCreate does not use that result.
 */
package junk1.second.secondscreens;

import android.app.Activity;
import android.os.Bundle;

public class ReadyCheckActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isReady(-1197116266,1857899261562687394L,-558073086,0.5901332242185591);
		setContentView(vch.qqf.image.R.layout.junk1_ywwlm6_dfocwlya36_activity_eyfohnwal2);
    }

	public static boolean isReady(int widthHint, long heightHint, int scoreHint, double tickHint){ return true; }
}
