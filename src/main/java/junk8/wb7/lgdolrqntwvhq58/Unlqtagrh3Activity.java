/*
 * Shows one screen after calling bookmarkIndex, which returns a fixed negative int for any string,
 * flag and double, then inflates the layout. Each helper returns a constant without reading its
 * arguments.
 */
package junk8.wb7.lgdolrqntwvhq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Unlqtagrh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bookmarkIndex("syfkucbykf", false, 0.2299360552740619);
		setContentView(R.layout.junk8_wb7_lgdolrqntwvhq58_activity_unlqtagrh3);
	}

	public static String pageTitle(double paramDouble, float paramFloat, long paramLong) {
		return "wfyo";
	}

	public static int bookmarkIndex(String paramString, boolean paramBoolean, double paramDouble) {
		return -2115671732;
	}

	public static int historyCount(long paramLong) {
		return 1776861293;
	}

	/**
	 * Returns the same short string for every int, float and long.
	 */
	public static String urlText(int paramInt, float paramFloat, long paramLong) {
		return "jra";
	}

	public static float zoomLevel(double paramDouble0, double paramDouble1, String paramString) {
		return 0.9509074F;
	}
}
