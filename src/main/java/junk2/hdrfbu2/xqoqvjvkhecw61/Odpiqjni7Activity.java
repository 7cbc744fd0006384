/*
 * Shows one screen after calling buildLabel, whose string result onCreate discards. Every static
 * helper here ignores its arguments and returns a constant, so buildLabel, getPriority,
 * computeRatioValue and estimateCost give the same result for any input, including null strings.
 */
package junk2.hdrfbu2.xqoqvjvkhecw61;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Odpiqjni7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-6600660783883593857L, "tpg", -6354313738663924631L, 0.6790635002979993);
		
		setContentView(R.layout.junk2_hdrfbu2_xqoqvjvkhecw61_activity_odpiqjni7);
	}

	public static String buildLabel(long a, String b, long c, double d) {
		return "kavcgahtvj";
	}

	public static int getPriority(boolean a) {
		return -1861640699;
	}

	public static double computeRatioValue(String a, double b, double c) {
		return 0.014241669484829966;
	}

	public static double estimateCost(float a, long b, int c, boolean d) {
		return 0.44490978007744386;
	}
}
