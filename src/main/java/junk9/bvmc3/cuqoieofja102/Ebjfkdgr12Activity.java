/*
 * Displays its layout after a bounds check call in onCreate; the three static helpers each return
 * one fixed value for any arguments.
 */
package junk9.bvmc3.cuqoieofja102;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ebjfkdgr12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ebjfkdgr12Activity.checkBounds(648186735, 1938272943, 0.7042661528042629d);
		setContentView(R.layout.junk9_bvmc3_cuqoieofja102_activity_ebjfkdgr12);
	}

	public static int measureWidth(float width, float height) {
		return -712870351;
	}

	/**
	 * Reports false for every start, end and value, including start greater than end.
	 */
	public static boolean checkBounds(int start, int end, double value) {
		return false;
	}

	public static int computeCount(String text, float value) {
		return -822586248;
	}
}
