/*
 * Shows one screen: onCreate calls logEntry, inflates the layout and finishes. logEntry and
 * clearBuffer have empty bodies, so nothing is recorded or cleared; getScale, validateInput and
 * describeItem each return one fixed value regardless of input.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lcoihyu9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		logEntry("wmwrwdil", -1941364713, 0.8535810140409971, 6247025382001818127L);
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_lcoihyu9);
	}

	public static void clearBuffer() {
	}

	public static float getScale(int a) {
		return 0.78539157f;
	}

	public static boolean validateInput(int a, double b, String c, float d) {
		return true;
	}

	public static String describeItem(double a, float b, String c) {
		return "fkqkxupb";
	}

	public static void logEntry(String a, int b, double c, long d) {
	}
}
