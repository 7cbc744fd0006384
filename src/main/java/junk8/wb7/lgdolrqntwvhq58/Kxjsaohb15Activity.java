/*
 * Shows one screen: onCreate calls isPublic, which returns true for any arguments, then inflates
 * the layout. The count and score helpers return fixed values, and sendShare has an empty body.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kxjsaohb15Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPublic(0.0397408777014191, true, "gcnv", 1754949209903857076L);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_kxjsaohb15);
	}

	public static float shareScore(boolean paramBoolean, int paramInt, double paramDouble) {
		return 0.85536796F;
	}

	public static int linkCount() {
		return -889169723;
	}

	/**
	 * Returns the same negative int for any float and int.
	 */
	public static int recipientCount(float paramFloat, int paramInt) {
		return -1496231872;
	}

	public static void sendShare() {
		
	}

	public static boolean isPublic(double paramDouble, boolean paramBoolean, String paramString, long paramLong) {
		return true;
	}
}
