/*
 * Inflates its layout and then calls stampFor with two longs and two floats. isBetween returns
 * false whatever bounds it gets, and stampFor and defaultLabel each return one literal.
 */
package junk4.xowcrk3.wqsxmaoatjrcun85;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Egbfhosf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xowcrk3_wqsxmaoatjrcun85_activity_egbfhosf4);
		// Both long arguments exceed int range, hence the L suffixes; the floats need F for the
		// call to match stampFor(long, float, long, float).
		stampFor(6206882846648531882L, 0.6532575F, -1168073787797421748L, 0.8937525F);
	}

	public static boolean isBetween(long l, long l1, double d, boolean z) {
		return false;
	}

	public static long stampFor(long l, float f, long l1, float f1) {
		return -6301850924752149143L;
	}

	public static String defaultLabel() {
		return "vlsvwhnrq";
	}
}
