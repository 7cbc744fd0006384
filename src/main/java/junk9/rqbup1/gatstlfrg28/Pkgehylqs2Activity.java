/*
 * Activity that inflates its layout and then calls the four-argument readLabel, discarding the
 * string it returns.
 */
package junk9.rqbup1.gatstlfrg28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pkgehylqs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rqbup1_gatstlfrg28_activity_pkgehylqs2);
		// This call matches readLabel(boolean, int, float, long), not readLabel(int, boolean); the
		// types and order of the arguments decide the overload.
		readLabel(false, 940985442, 0.5560714f,
				5075033873720853741L);
	}

	public static String readLabel(int kk, boolean max) {
		String content = "jsemml";
		return content;
	}

	public static String readLabel(boolean flag, int max,
			float length, long min) {
		String content = "eagfqcwpx";
		return content;
	}

	/**
	 * Returns a fixed double for any ratio and kk.
	 */
	public static double readRate(double ratio, int kk) {
		return 0.47149594493064306;
	}
}
