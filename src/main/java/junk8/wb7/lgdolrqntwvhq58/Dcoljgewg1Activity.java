/*
 * Shows one screen: onCreate runs the base setup and inflates the layout without calling any
 * helper. The helpers return fixed values, and appendEntry does nothing with its int and string.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dcoljgewg1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_dcoljgewg1);
	}

	public static double scoreRank(int paramInt, float paramFloat) {
		return 0.5237952542563258;
	}

	public static float weightOf(String paramString) {
		return 0.9256154F;
	}

	public static boolean isPinned() {
		return false;
	}

	public static void appendEntry(int paramInt, String paramString) {
		
	}
}
