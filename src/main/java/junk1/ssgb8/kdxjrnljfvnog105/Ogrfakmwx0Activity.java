/*
 * Inflates one layout when created; both static helpers return a constant double no matter what
 * flag, id, text or label they receive.
 */
package junk1.ssgb8.kdxjrnljfvnog105;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ogrfakmwx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is discarded, and the id argument has no effect on it.
		computeWeight(true, -2483046508556427919L);
		setContentView(R.layout.junk1_ssgb8_kdxjrnljfvnog105_activity_ogrfakmwx0);
	}
	
	public static double computeWeight(boolean flag, long id) {
		return 0.00734602677480678;
	}

	public static double computeRelevance(float value, long id, String text, String label) {
		return 0.21253414140762938;
	}

}
