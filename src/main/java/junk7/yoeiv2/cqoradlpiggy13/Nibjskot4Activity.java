/*
 * Inflates a fixed layout on creation and does nothing else. collectNote and countNotes return
 * constants, so countNotes gives the same int for any timestamp, weight and pair of flags.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nibjskot4Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_nibjskot4);
	}
	
	
	public static double collectNote() {

        return 0.7970052060421547;
    }
	public static int countNotes(long timestamp, boolean first, float weight, boolean second) {

        return 421542123;
    }
}
