/*
 * Sets up one screen. onCreate calls calcWeight once with a literal and discards the result before
 * inflating its layout. The other static helpers take no part in that flow; each either returns a
 * fixed literal or does nothing.
 */
package junk1.first.firstscreens;

import android.app.Activity;
import android.os.Bundle;

public class WeightActivity extends Activity {

    @Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		calcWeight(-130362939);
		setContentView(vch.qqf.image.R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_xdyporkv2);
    }

	public static double calcWeight(int spanStart){ return 0.9054786680435596; }
	public static void resetState(){}

	public static float readOffset(int rangeSize, String seedA, int seedB, float startOffset){ return 0.41333473f; }
	public static String formatTag(long extraA, long extraB, float bandBase, long targetWidth)
        {
            return "mataa";
        }
	public static void recordTime(long delaySoFar){
        }
}
