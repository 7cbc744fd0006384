/*
 * Shows one screen: onCreate calls rateValue and drops its float, then inflates the layout. Every
 * static helper returns a constant without reading its arguments, and dismissDialog has an empty
 * body.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Abspnrvcm13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateValue(-147579954, "suixi", 741148726);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_abspnrvcm13);
	}

	public static long durationMillis(float paramFloat, double paramDouble, int paramInt) {
		return -8577551576780177082L;
	}

	public static void dismissDialog(boolean paramBoolean) {
		
	}

	public static boolean isAccepted(boolean paramBoolean, int paramInt) {
		return true;
	}

	/**
	 * Returns the same float for any pair of ints and any string, null included.
	 */
	public static float rateValue(int paramInt0, String paramString, int paramInt1) {
		return 0.9600884F;
	}

	public static String greeting(String paramString, float paramFloat) {
		return "vmhint";
	}
}
