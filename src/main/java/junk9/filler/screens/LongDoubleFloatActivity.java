/*
 * Activity that inflates its layout and afterwards calls labelFor with two longs, a double and a
 * float, ignoring the String returned. defaultId, labelFor and countFor each return one literal,
 * and countFor accepts a null text because it never reads it.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LongDoubleFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aibaj3_scwdanfnpsoau9_activity_yhnjyc24);
		labelFor(-5098722253107871364L,
				0.6311345729855146, 0.041746497f, 279221021953373441L);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long defaultId() {
		return -3748613512879276150L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static String labelFor(long first, double value, float scale,
			long second) {
		return "ado";
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static int countFor(float scale, String text, double value) {
		return -686840850;
	}

}
