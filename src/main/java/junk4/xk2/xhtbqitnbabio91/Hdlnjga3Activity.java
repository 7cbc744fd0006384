/*
 * Inflates its layout, then calls stampFor with two fractional values. Every static helper here
 * returns a single literal of its declared type whatever arguments it receives, so no result
 * depends on input.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hdlnjga3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_hdlnjga3);
		// The F suffix makes the second literal a float; without it the value is a double and the
		// call would not match stampFor(double, float).
		stampFor(0.6605019148393264, 0.33030576F);
	}

	public static int codeFor(boolean z, int i, double d) {
		return 1630640250;
	}

	public static long stampFor(double d, float f) {
		return 5921912856613652817L;
	}

	public static String labelFor(int i) {
		return "ajiivwyg";
	}

	public static int indexFor(int i, long l, double d, float f) {
		return -824654413;
	}
}
