/*
 * Inflates a fixed layout after calling findValue with literal longs, a double and an int, then
 * drops its false result. Every helper returns a constant without reading its parameters, so null
 * names or extreme counts cannot make one fail.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Spmnwjyla10Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		findValue(-4241538531439603737L, 612677289958695029L, 0.785012943393073, -305306917);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_spmnwjyla10);
	}
	
	
	public static boolean checkName(String name, int count, float weight) {

        return false;
    }
	public static boolean findValue(long start, long end, double ratio, int count) {

        return false;
    }
	public static String formatEntry(String name, int count, boolean enabled, double ratio) {

        return "gkwojmk";
    }
	public static String getLabel(int index) {

        return "ducqf";
    }
}
