/*
 * Sets up one screen. onCreate calls currentSeed and discards the returned long before inflating
 * its layout. The four static helpers share no state; each returns a constant, and isValid is true
 * for any ratio.
 */
package junk1.second.secondscreens;

import android.app.Activity;
import android.os.Bundle;

public class SeedActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		currentSeed();
		setContentView(vch.qqf.image.R.layout.junk1_ywwlm6_dfocwlya36_activity_qdkcsw0);
    }

	public static int lookupLevel(String tag, double offset){ return 836102713; }
	public static long currentSeed(){
		return 2990656406376992097L;
	}
	public static double readRatio(){ return 0.6624051181507952; }

	public static boolean isValid(double ratioA){ return true; }
}
