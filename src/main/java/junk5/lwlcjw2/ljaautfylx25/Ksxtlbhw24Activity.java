/*
 * Inflates a fixed layout on creation and calls no helper, while the two static helpers return a
 * fixed title and a fixed count.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ksxtlbhw24Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_ksxtlbhw24);

	}


	public static String getTitleText() {
		return "ttytmgst";
	}


	public static int countItems(long durationMs, float frequency) {
		return -1462919427;
	}

}
