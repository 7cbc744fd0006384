/*
 * Calls parseTitle with literal values before inflating a fixed layout. parseTitle and applyRatio
 * have empty bodies, while computeScale, getSeed and compareTimes return constants, so
 * compareTimes gives the same int even when start and end are equal.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jjjvg16Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		parseTitle("rqus", true, 0.6774418F, -5974853029386232276L);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_jjjvg16);
	}
	
	
	public static float computeScale(int count, String name, long timestamp) {

        return 0.78419864F;
    }
	public static int getSeed() {

        return -1179717007;
    }
	public static void applyRatio(double ratio) {
    }
	public static void parseTitle(String prefix, boolean enabled, float offset, long timestamp) {
    }
	public static int compareTimes(long start, boolean first, boolean second, long end) {

        return -115446928;
    }
}
