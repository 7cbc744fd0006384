/*
 * Shows one screen after calling isCompressed, which returns false for any double. isSorted
 * returns true whatever flag, int and double it receives.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ljqridktm2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isCompressed(0.5354032410591202);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_ljqridktm2);
	}

	public static boolean isSorted(boolean paramBoolean, int paramInt, double paramDouble) {
		return true;
	}

	public static boolean isCompressed(double paramDouble) {
		return false;
	}
}
