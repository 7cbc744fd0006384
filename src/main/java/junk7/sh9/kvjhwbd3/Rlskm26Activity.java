/*
 * Shows a fixed layout after calling isComplete and dropping its result. isComplete and
 * compareValues return false for any input, and applyLevel has an empty body, so no helper changes
 * state.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rlskm26Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		isComplete("gaymgyck", 0.2921673730436367, -8416314911909432304L, 0.665318F);
		setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_rlskm26);
	}
	
	
	public static boolean isComplete(String name, double ratio, long score, float weight) {

        return false;
    }
	public static void applyLevel(float level, long duration, boolean enabled) {
    }
	public static boolean compareValues(double first, String label, double second) {

        return false;
    }
}
