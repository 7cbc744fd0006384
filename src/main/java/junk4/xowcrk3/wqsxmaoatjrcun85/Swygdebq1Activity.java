/*
 * Calls storeBounds before inflating its layout, but storeBounds has an empty body, so no bounds
 * are kept. scoreText and ratioFor return fixed values and do not read text, name, count or stamp.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Swygdebq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeBounds(1420600563, -9016741087698499690L, -6651147404634923827L);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_swygdebq1);
	}

	public static float scoreText(String text, float ratio) {
		return 0.42149585F;
	}

	public static void storeBounds(int index, long low, long high) {
	}

	public static double ratioFor(String name, int count, long stamp) {
		return 0.7370344371349684;
	}
}
