/*
 * Sets up one screen. onCreate calls parseStamp with a literal and drops the result, then inflates
 * its layout. parseStamp does not read layoutName, and measureDepth and wrapLabel likewise return
 * fixed literals for any inputs.
 */
package junk1.third.thirdscreens;

import android.app.Activity;
import android.os.Bundle;

public class StampActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		parseStamp("qav");
		setContentView(vch.qqf.image.R.layout.junk1_yyore8_kufjebw42_activity_omwke9);
    }

	public static long parseStamp(String layoutName){ return -7004873862241245108L; }
	public static double measureDepth(double startY, boolean disabled, double delta){ return 0.08677934441433066; }
	public static String wrapLabel(String side, float width, long count){
		return "vjvq";
	}
}
