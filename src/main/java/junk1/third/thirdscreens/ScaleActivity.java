/*
 * Sets up one screen. onCreate calls parseScale with a literal string and discards the result
 * before inflating its layout. parseScale reads nothing from baseName, and it and the other two
 * helpers return fixed literals.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		parseScale("rdchdq");
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_hhqylgnhf2);
    }

	public static float weighOffset(boolean mode, long amount){ return 0.122362375f; }
	public static float parseScale(String baseName){
		return 0.97461855f;
	}
	public static int roundCount(double ww){
		return 563826364;
	}
}
