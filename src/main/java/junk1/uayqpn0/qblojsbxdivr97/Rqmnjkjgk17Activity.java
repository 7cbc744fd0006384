/*
 * Inflates one layout when created; startBackup has an empty body and the other four backup
 * helpers return fixed int, long, double or float values, none derived from count, id, text or
 * flag.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rqmnjkjgk17Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long result is not kept, and any count gives the same value.
		getBackupSize(344823214);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_rqmnjkjgk17);
	}
	
	public static int computeBackupCode(boolean flag, int count, String text, int count1) {
		return 1087573353;
	}

	public static long getBackupSize(int count) {
		return 3877418832771599970L;
	}

	public static double computeBackupDelay(int count, long id, float value) {
		return 0.2025281723156741;
	}

	public static void startBackup(boolean flag) {}

	public static float getBackupRatio(int count, String text) {
		return 0.86775035F;
	}

}
