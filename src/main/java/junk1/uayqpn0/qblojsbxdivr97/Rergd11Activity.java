/*
 * Sets this activity's layout, then calls isFeedbackSent, which returns true for any text and
 * value; the id and rating helpers likewise return fixed literals.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rergd11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_rergd11);
		isFeedbackSent("ngafkadm", 0.5378415F);
	}
	
	/**
	 * Neither flag nor text changes the result.
	 */
	public static long computeFeedbackId(String text, boolean flag, boolean flag1) {
		return 8370262878942144069L;
	}

	public static boolean isFeedbackSent(String text, float value) {
		return true;
	}

	public static float getFeedbackRating() {
		return 0.2526335F;
	}

}
