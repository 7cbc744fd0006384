/*
 * Calls isPending before inflating its layout; isPending returns false for any flag and stamp, and
 * readWeight returns one float without parsing its text.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Whctblse11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPending(false, 8227612368833863757L);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_whctblse11);
	}

	public static float readWeight(String text) {
		return 0.7846048F;
	}

	public static boolean isPending(boolean enabled, long stamp) {
		return false;
	}
}
