/*
 * Inflates a fixed layout and then calls findValue with literal arguments. findValue returns one
 * constant float regardless of delay, input, marker or offset.
 */
package junk7.yoeiv2.cqoradlpiggy13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iyyxqgvwn2Activity extends Activity {
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.junk7_yoeiv2_cqoradlpiggy13_activity_iyyxqgvwn2);
		findValue(7556335585706629196L, false, 1386420903, -5916786240109799169L);
	}
	
	
	public static float findValue(long delay, boolean input, int marker, long offset) {

        return 0.43627304F;
    }
}
