/*
 * Shows one screen after calling contactLabel, which returns a fixed string for any int, then
 * inflates the layout. The other helpers return constants too, and the class has no fields, so
 * nothing in it keeps state.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hqbwiy6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contactLabel(876866320);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_hqbwiy6);
	}

	public static boolean isSynced(float paramFloat, double paramDouble) {
		return true;
	}

	public static float syncProgress() {
		return 0.47982234F;
	}

	public static int contactCount() {
		return 33371762;
	}

	public static long lastSyncStamp(boolean paramBoolean) {
		return -4836026371772384861L;
	}

	public static String contactLabel(int paramInt) {
		return "gpqx";
	}
}
