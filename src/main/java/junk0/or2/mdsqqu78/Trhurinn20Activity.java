/*
 * Shows one screen. onCreate passes a fixed number to applyPadding and then inflates the layout.
 * The other static helpers each return a fixed value whatever they are given.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Trhurinn20Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPadding(-848249619);
		setContentView(R.layout.junk0_or2_mdsqqu78_activity_trhurinn20);
	}

	public static double measureDelay(long value) {
		return 0.9226558924713906d;
	}

	public static float computeOffset(long value, int number, String text) {
		return 0.43797648f;
	}

	public static double estimateRate(int number, float first, float second) {
		return 0.2608140379801678d;
	}

	public static double sampleLevel() {
		return 0.3854259827427323d;
	}

	/**
	 * The body is empty, so the call from onCreate changes no view, field or padding.
	 */
	public static void applyPadding(int number) {
	}
}
