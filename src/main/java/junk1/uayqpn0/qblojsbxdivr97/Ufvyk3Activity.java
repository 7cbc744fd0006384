/*
 * Inflates its layout in onCreate after calling resetSyncState, whose body is empty; getSyncRatio,
 * getSyncInterval and isSyncNeeded return constants, so isSyncNeeded is true on every call
 * whatever ids or value it gets.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ufvyk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetSyncState(5002366267978507592L, -3915162969041017577L);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_ufvyk3);
	}
	
	public static float getSyncRatio(float value, String text, int count) {
		return 0.16659528F;
	}

	public static float getSyncInterval(String text, int count, long id) {
		return 0.7938715F;
	}

	public static void resetSyncState(long id, long id1) {}

	public static boolean isSyncNeeded(long id, float value, long id1) {
		return true;
	}

}
