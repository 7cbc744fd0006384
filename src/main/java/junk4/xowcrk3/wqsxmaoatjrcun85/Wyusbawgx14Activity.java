/*
 * Calls getSlug before inflating its layout. getSlug, tagFor and scoreMatch each return a fixed
 * literal and read none of their arguments, so no slug, tag or match score is derived from the
 * given values.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wyusbawgx14Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSlug(false, -8070461456430908516L, -2083175958247186756L);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_wyusbawgx14);
	}

	public static float scoreMatch(String text, float ratio, String name) {
		return 0.9858708F;
	}

	public static String tagFor(double weight, float ratio, boolean enabled, int count) {
		return "ivsewektfs";
	}

	public static String getSlug(boolean enabled, long stamp, long stamp2) {
		return "jkyu";
	}
}
