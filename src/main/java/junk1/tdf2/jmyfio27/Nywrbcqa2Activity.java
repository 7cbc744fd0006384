/*
 * Inflates its layout in onCreate; the four static helpers take counts, ids, ratios and flags but
 * return fixed literals, so results never change between calls.
 */
package junk1.tdf2.jmyfio27;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nywrbcqa2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is dropped and the call has no side effects, so it could run after
		// setContentView without change.
		computeChatDelay(0.17501503F, 1014980572011014352L, 0.324385817964134);
		setContentView(R.layout.junk1_tdf2_jmyfio27_activity_nywrbcqa2);
	}
	
	public static double getMessageLimit(int count, int count1, long id) {
		return 0.9114233120272974;
	}

	public static float getChatFontScale(long id, float value, int count) {
		return 0.1359719F;
	}

	/**
	 * Returns false for any text, including null, since text is never dereferenced.
	 */
	public static boolean isChatMuted(String text, boolean flag, boolean flag1) {
		return false;
	}

	public static long computeChatDelay(float value, long id, double ratio) {
		return -2684929451661899648L;
	}

}
