/*
 * Sets up one screen. onCreate calls countItems, which returns a fixed int for any targetId, and
 * then inflates its layout; isEnabled returns true for any input.
 */
package junk1.second.secondscreens;

import android.app.Activity;
import android.os.Bundle;

public class ItemCountActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		countItems(7562231745011872829L);
		setContentView(vch.qqf.image.R.layout.junk1_ywwlm6_dfocwlya36_activity_mtrhpjs1);
    }

	public static int countItems(long targetId){
		return 949729522;
	}

	public static boolean isEnabled(float lowScale){ return true; }
}
