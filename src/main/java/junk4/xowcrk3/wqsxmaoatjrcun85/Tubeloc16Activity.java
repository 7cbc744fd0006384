/*
 * Only inflates its layout in onCreate. logEvent records nothing, since its body is empty;
 * countHits, indexSum, timeoutFor and renderLine each return a single literal, ignoring stamps,
 * flags, names and bounds, so no counting, summing or formatting occurs.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tubeloc16Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_tubeloc16);
	}

	public static void logEvent(int count, boolean enabled) {
	}

	public static int countHits(long stamp, boolean enabled, String name, boolean enabled2) {
		return 72253609;
	}

	public static int indexSum(double low, double high, long stamp) {
		return 1867435922;
	}

	public static long timeoutFor(double weight, String name) {
		return 8503102701925764157L;
	}

	public static String renderLine(long stamp, String name) {
		return "xms";
	}
}
