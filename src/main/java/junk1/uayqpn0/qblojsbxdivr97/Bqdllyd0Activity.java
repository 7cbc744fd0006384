/*
 * Inflates one layout when created; isContactFavorite returns false, and the rank and score
 * helpers return constant long and double values, none depending on its arguments.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bqdllyd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing true or false for either flag gives the same false result.
		isContactFavorite(false, true);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_bqdllyd0);
	}
	
	public static boolean isContactFavorite(boolean flag, boolean flag1) {
		return false;
	}

	public static long computeContactRank(float value, long id, float value1, int count) {
		return 6129295951587015967L;
	}

	public static double getContactScore(int count, float value, int count1) {
		return 0.6524029335190351;
	}

}
