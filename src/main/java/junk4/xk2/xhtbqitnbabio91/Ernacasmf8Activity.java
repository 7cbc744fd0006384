/*
 * Inflates its layout in onCreate and then calls record, whose body is empty. The other static
 * helpers read none of their arguments and each return one fixed literal of their declared type.
 */
package junk4.xk2.xhtbqitnbabio91;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ernacasmf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run first; skipping it makes the framework
		// throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xk2_xhtbqitnbabio91_activity_ernacasmf8);
		record(71250197, -2703962664985642995L);
	}

	public static int codeFor(int i, float f, double d) {
		return -1307540485;
	}

	public static String labelFor(float f) {
		return "jjrevnbkkr";
	}

	public static int indexFor(int i, long l, String s) {
		return 520005033;
	}

	public static long currentStamp() {
		return -3919802093711245597L;
	}

	public static void record(int i, long l) {
	}
}
