/*
 * Sets up one screen. onCreate only runs the base Activity setup and inflates its layout, without
 * calling pickToken; pickToken returns a fixed long for any flags and mask.
 */
package junk1.second.secondscreens;

import android.app.Activity;
import android.os.Bundle;

public class TokenActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(vch.qqf.image.R.layout.junk1_ywwlm6_dfocwlya36_activity_hkvwuyo4);
    }

	public static long pickToken(boolean includeDiameter, boolean v, boolean s, int parityMask){
		return 6042381521507276928L;
	}
}
